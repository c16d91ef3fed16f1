/*
 * Callback receiving the boolean state that ClickGetInstance forwards through changeClick.
 */
package tq.tech.Fps.interfaces;

public interface ItemClick {
    void onClickItemView(boolean isClickView);
}
