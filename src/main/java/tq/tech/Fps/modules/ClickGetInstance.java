/*
 * Single shared holder that relays a boolean click state to one registered ItemClick listener;
 * setClickView replaces any earlier listener.
 */
package tq.tech.Fps.modules;

import tq.tech.Fps.interfaces.ItemClick;

public class ClickGetInstance {
    private static ClickGetInstance mInstance;
    private ItemClick mItemClick;
    private boolean isClickView;

    public ClickGetInstance() {
    }

    public static ClickGetInstance getInstance() {
        if (mInstance == null) mInstance = new ClickGetInstance();
        return mInstance;
    }

    public void setClickView(ItemClick listener) {
        this.mItemClick = listener;
    }

    public void changeClick(boolean isClickView) {
        // With no listener registered, the call is dropped and the state is not stored either; for
        // example, changeClick(true) before setClickView leaves isClickView false.
        if (this.mItemClick != null) {
            this.isClickView = isClickView;
            notifyStateChange();
        }
    }

    private void notifyStateChange() {
        mItemClick.onClickItemView(isClickView);
    }
}
