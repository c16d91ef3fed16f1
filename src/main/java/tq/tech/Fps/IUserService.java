/*
 * The Shizuku user service's interface, written as Android's aidl tool makes it from
 *   interface IUserService { void destroy() = 16777114; String executeAdbcommands(String command) = 1; }
 * (16777114 is the transaction Shizuku sends to a user service when it is removed).
 */
package tq.tech.Fps;

public interface IUserService extends android.os.IInterface {
  void destroy() throws android.os.RemoteException;

  String executeAdbcommands(String command) throws android.os.RemoteException;

  /**
   * The service side. The user service implements destroy and executeAdbcommands, and onTransact
   * unpacks each incoming call into them.
   */
  abstract class Stub extends android.os.Binder implements IUserService {
    private static final String DESCRIPTOR = "tq.tech.Fps.IUserService";
    /**
     * Codes are FIRST_CALL_TRANSACTION plus the aidl id, so both processes must be built from the
     * same ids, 16777114 and 1.
     */
    static final int TRANSACTION_destroy = android.os.IBinder.FIRST_CALL_TRANSACTION + 16777114;
    static final int TRANSACTION_executeAdbcommands = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;

    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * A binder from this process hands back the object itself. One from another process is wrapped
     * in a Proxy, and a null binder gives null.
     */
    public static IUserService asInterface(android.os.IBinder obj) {
      if (obj == null) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof IUserService) {
        return (IUserService) iin;
      }
      return new Proxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      // Answers the standard descriptor query, so a caller can check which interface the binder
      // serves.
      if (code == INTERFACE_TRANSACTION) {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      if (code == TRANSACTION_destroy) {
        // Throws if the parcel's token is not DESCRIPTOR; Proxy writes that token first.
        data.enforceInterface(DESCRIPTOR);
        destroy();
        reply.writeNoException();
        return true;
      }
      if (code == TRANSACTION_executeAdbcommands) {
        data.enforceInterface(DESCRIPTOR);
        String result = executeAdbcommands(data.readString());
        // writeNoException must come before the result, matching Proxy's readException then
        // readString.
        reply.writeNoException();
        reply.writeString(result);
        return true;
      }
      // Codes this interface doesn't know go to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }

    private static class Proxy implements IUserService {
      private final android.os.IBinder remote;

      Proxy(android.os.IBinder remote) {
        this.remote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return remote;
      }

      @Override
      public void destroy() throws android.os.RemoteException {
        // Parcels come from a pool. Both are recycled in finally, even when transact throws.
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          // Flag 0 makes this a two-way call: the caller blocks until the service replies.
          remote.transact(TRANSACTION_destroy, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public String executeAdbcommands(String command) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(command);
          remote.transact(TRANSACTION_executeAdbcommands, data, reply, 0);
          // Rethrows an exception the service wrote into the reply before any result is read.
          reply.readException();
          return reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
