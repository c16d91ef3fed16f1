/*
 * Stand-in for the Shizuku app's server, a host program that Robolectric does not have. It is
 * "installed" and "running" once start() is called: it hands the Shizuku API its binder as the
 * real app does, answers the calls the screens make (version, permission check and request,
 * add/remove user service) and runs the project's own user service in this process, so its
 * shell commands really run. The permission dialog of the Shizuku app is answered with userAllows.
 */
package moe.shizuku.server;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import java.util.HashMap;
import java.util.Map;
import rikka.shizuku.Shizuku;
import rikka.shizuku.ShizukuApiConstants;

public class ShizukuService extends IShizukuService.Stub {
  public static final String MANAGER = "moe.shizuku.privileged.api";
  /** What the user answers in the Shizuku app's permission dialog. */
  public static boolean userAllows = true;

  private final Map<ComponentName, IBinder> userServices = new HashMap<>();
  private IShizukuApplication application;
  private boolean granted;

  /** Installs the Shizuku app (with its launcher) on the device. */
  public static void install(Context context) {
    installApp(context, MANAGER, MANAGER + ".MainActivity");
  }

  /** Installs an app with a launcher activity, as the package installer leaves it on a device. */
  public static void installApp(Context context, String pkg, String launcherClass) {
    PackageInfo info = new PackageInfo();
    info.packageName = pkg;
    info.versionName = "13.5.4";
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = pkg;
    info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = "/data/app/" + pkg + "/base.apk";
    shadowOf(context.getPackageManager()).installPackage(info);
    ComponentName launcher = new ComponentName(pkg, launcherClass);
    shadowOf(context.getPackageManager()).addActivityIfNotPresent(launcher);
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    shadowOf(context.getPackageManager()).addIntentFilterForActivity(launcher, filter);
  }

  /** Starts the server: the app receives its binder, as from the running Shizuku app. */
  public static void start(Context context, boolean alreadyGranted) {
    install(context);
    ShizukuService server = new ShizukuService();
    server.granted = alreadyGranted;
    Shizuku.onBinderReceived(server, context.getPackageName());
  }

  /** Stops the server: the app loses the binder. */
  public static void stop() {
    Shizuku.onBinderReceived(null, null);
  }

  @Override
  public void attachApplication(IShizukuApplication app, Bundle args) throws RemoteException {
    application = app;
    Bundle reply = new Bundle();
    reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_VERSION, ShizukuApiConstants.SERVER_VERSION);
    reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_PATCH_VERSION, ShizukuApiConstants.SERVER_PATCH_VERSION);
    reply.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_UID, 2000);
    reply.putBoolean(ShizukuApiConstants.BIND_APPLICATION_PERMISSION_GRANTED, granted);
    app.bindApplication(reply);
  }

  @Override
  public int getVersion() {
    return ShizukuApiConstants.SERVER_VERSION;
  }

  @Override
  public int getUid() {
    return 2000;
  }

  @Override
  public boolean checkSelfPermission() {
    return granted;
  }

  @Override
  public void requestPermission(int requestCode) throws RemoteException {
    granted = userAllows;
    Bundle reply = new Bundle();
    reply.putBoolean(ShizukuApiConstants.REQUEST_PERMISSION_REPLY_ALLOWED, granted);
    application.dispatchRequestPermissionResult(requestCode, reply);
  }

  /** Starts the user service the arguments name (once) and hands its binder to the connection. */
  @Override
  public int addUserService(IShizukuServiceConnection connection, Bundle options) throws RemoteException {
    if (!granted) {
      throw new SecurityException("Permission Denial: Shizuku permission not granted");
    }
    ComponentName component = options.getParcelable(ShizukuApiConstants.USER_SERVICE_ARG_COMPONENT);
    IBinder service = userServices.get(component);
    if (service == null) {
      try {
        service = (IBinder) Class.forName(component.getClassName()).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot start user service " + component, e);
      }
      userServices.put(component, service);
    }
    connection.connected(service);
    return 0;
  }

  /** Forgets the user service; its destroy() would end this whole process, so it is not called. */
  @Override
  public int removeUserService(IShizukuServiceConnection connection, Bundle options) {
    userServices.remove((ComponentName) options.getParcelable(ShizukuApiConstants.USER_SERVICE_ARG_COMPONENT));
    return 0;
  }

  @Override
  public int checkPermission(String permission) {
    return 0;
  }

  @Override
  public IRemoteProcess newProcess(String[] cmd, String[] env, String dir) {
    throw new UnsupportedOperationException("newProcess");
  }

  @Override
  public String getSELinuxContext() {
    return "u:r:shell:s0";
  }

  @Override
  public String getSystemProperty(String name, String defaultValue) {
    return defaultValue;
  }

  @Override
  public void setSystemProperty(String name, String value) {
  }

  @Override
  public boolean shouldShowRequestPermissionRationale() {
    return false;
  }

  @Override
  public void exit() {
  }

  @Override
  public void attachUserService(IBinder binder, Bundle options) {
  }

  @Override
  public void dispatchPackageChanged(Intent intent) {
  }

  @Override
  public boolean isHidden(int uid) {
    return false;
  }

  @Override
  public void dispatchPermissionConfirmationResult(int requestUid, int requestPid, int requestCode, Bundle data) {
  }

  @Override
  public int getFlagsForUid(int uid, int mask) {
    return 0;
  }

  @Override
  public void updateFlagsForUid(int uid, int mask, int value) {
  }
}
