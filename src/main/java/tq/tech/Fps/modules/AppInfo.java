/*
 * Mutable holder for one app's display data: name, size text, icon, date text, package name, a
 * mode ID, usage statistics and two selection flags. SortApplication orders lists of it by
 * getsName or getsDate.
 */
package tq.tech.Fps.modules;

import android.app.usage.UsageStats;
import android.graphics.drawable.Drawable;

public class AppInfo {
    private String sName, sSize;
    private Drawable mIcon;
    private boolean isSelect;
    private int sIdMode;
    /**
     * Public and without accessors, unlike the other fields, so it is read and written directly.
     */
    public UsageStats usageStats;
    private String sDate, sPackageName;
    private boolean isCheckBox;

    public String getsSize() {
        return sSize;
    }

    public void setsSize(String sSize) {
        this.sSize = sSize;
    }

    public boolean isCheckBox() {
        return isCheckBox;
    }

    public void setCheckBox(boolean checkBox) {
        isCheckBox = checkBox;
    }

    public String getsPackageName() {
        return sPackageName;
    }

    public void setsPackageName(String sPackageName) {
        this.sPackageName = sPackageName ;
    }

    public String getsDate() {
        return sDate;
    }

    public void setsDate(String sDate) {
        this.sDate = sDate;
    }

    public Drawable getmIcon() {
        return mIcon;
    }

    public void setmIcon(Drawable mIcon) {
        this.mIcon = mIcon;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    /**
     * Returns a boxed Boolean built from the primitive field, so the result is never null.
     */
    public Boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getsIdMode() {
        return sIdMode;
    }

    public void setsIdMode(int sIdMode) {
        this.sIdMode = sIdMode;
    }
}
