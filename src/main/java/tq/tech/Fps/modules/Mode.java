/*
 * Serializable record of one saved mode: a database ID, an image position, a name and a title, and
 * string settings for mobile data, Bluetooth, brightness, rotation, auto backup and sound.
 */
package tq.tech.Fps.modules;

import java.io.Serializable;

public class Mode implements Serializable {
    public int sId, iPosition;
    public String sNameMode,
            sTitle,
            sMobidata,
            sBluetooth,
            sBrighy,
            sRotation,
            sAutoBackUp,
            sSound;

    public Mode() {
    }

    /**
     * sId is not set here and stays 0 until it is assigned directly.
     */
    public Mode(String sNameMode, String sTitle, int iPosition, String sMobidata, String sBluetooth, String sBrighy, String sRotation, String sAutoBackUp, String sSound) {
        this.sNameMode = sNameMode;
        this.sTitle = sTitle;
        this.iPosition = iPosition;
        this.sMobidata = sMobidata;
        this.sBluetooth = sBluetooth;
        this.sBrighy = sBrighy;
        this.sRotation = sRotation;
        this.sAutoBackUp = sAutoBackUp;
        this.sSound = sSound;
    }
}
