/*
 * Sorts a list of AppInfo in place, in an order chosen by a key from EventKeys.
 */
package tq.tech.Fps.modules;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SortApplication {

    /**
     * Hàm sắp xếp ứng dụng
     *
     * @param sKey Loại cần sắp xếp
     */
    public static void setSortApp(String sKey, List<AppInfo> appInfosSort) {

        // sKey must be non-null. The sName key sorts ascending by getsName using String.compareTo,
        // so uppercase letters come before lowercase.
        if (sKey.equals(EventKeys.sName)) {
            Collections.sort(appInfosSort, new Comparator<AppInfo>() {
                @Override
                public int compare(AppInfo o1, AppInfo o2) {
                    return o1.getsName().compareTo(o2.getsName());
                }
            });

        } else if (sKey.equals(EventKeys.sInstall)) {
            Collections.sort(appInfosSort, new Comparator<AppInfo>() {
                @Override
                public int compare(AppInfo o1, AppInfo o2) {
                    // The arguments are swapped to give descending order of the sDate strings,
                    // which are compared character by character.
                    return o2.getsDate().compareTo(o1.getsDate());
                }
            });


        }

    }

}
