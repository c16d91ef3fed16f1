/*
 * Fixed table of seven integers that SelectModeDialog passes to its adapter as the mode images.
 */
package tq.tech.Fps.modules;

public class ArrayImage {
    /**
     * Mảng hình ảnh mode
     */
    public static final int[] iImageSelect = {2131165379, 2131165352
            , 2131165377, 2131165383, 2131165355, 2131165356,
            2131165381};
}
