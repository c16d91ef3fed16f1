/*
 * Shared string and int constants: sort keys matched by SortApplication, on/off values for
 * settings, a request code, a dialog tag, and keys grouped under a bundle heading.
 */
package tq.tech.Fps.modules;

public class EventKeys {
    /**
     * Matched by SortApplication.setSortApp to sort by name. sInstall below selects the date sort,
     * and any other key, including sRecently, leaves the list unsorted.
     */
    public static final String sName = "name";

    public static final String sInstall = "install";
    public static final String sRecently = "recent";
    public static final String PERCENT_50 = "50%";
    public static final String PERCENT_100 = "100%";
    public static final String BRIGHY = "brighy";

    public static final String MOBIDATA_ON = "mobidata_on";
    public static final String MOBIDATA_OFF = "mobidata_off";

    public static final String BLUETOOTH_ON = "bluetooth_on";
    public static final String BLUETOOTH_OFF = "bluetooth_off";

    public static final String ROTATION_ON = "rotation_on";
    public static final String ROTATION_OFF = "rotation_off";

    public static final String SOUND = "sound";
    public static final String MOBIDATA = "mobidata";
    public static final String BLUETOOTH = "bluetooth";
    public static final String ROTATION = "rotation";



    public static final String AUTO_BACK_UP = "auto_back_up";
    public static final String BACKUP_ON = "backup_on";
    public static final String BACKUP_OFF = "backup_off";
    public static final String SEND_VIEW = "send_view";

    /**
     * PERMISSION
     */

    public static final int REQUEST_CODE = 200;

    //Dialog add mode
    public static final String DIALOG_FRAGMENT_BOTTOM = "dialog_fragment_bottom";



    /**
     * BUNDLE
     */
    public static final String ID  = "id";
    public static final String UPDATE = "update";
    public static final String ADD = "add";
    public static final String TITLE = "title";
    public static final String NAMEMODE = "name_mode";
    public static final String POSITION_IMAGE = "positon";

}
