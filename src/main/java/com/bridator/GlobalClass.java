package com.bridator;

import android.app.Application;

/**
 * Process-wide state shared between screens. Activities cast getApplicationContext() to this type,
 * which only works while the manifest names it as the application class. Values live in memory
 * only and reset when the process ends.
 */
public class GlobalClass extends Application {

    private  boolean PauseState=false;
    private  int i2=0;
    private  int j2=1;
    private  int l2=1;
    /**
     * MainActivity stores 0 for a new lesson and 2 for a saved one.
     */
    private  int orientation=0;
    private  long timeWhenStopped=0;
    private  int video_adresse=0;
    private String video_web_adress="";
    public GlobalClass() {
    }

    public boolean isPauseState() {
        return PauseState;
    }
    public void setPauseState(boolean pause) {
        PauseState=pause;
    }

    public int getI2() {
        return i2;
    }
    public void setI2(int i2) {
        this.i2=i2;
    }

    public int getJ2() {
        return j2;
    }
    public void setJ2(int j2) {
        this.j2=j2;
    }

    public int getL2() {
        return l2;
    }
    public void setL2(int l2) {
        this.l2=l2;
    }

    public int getOrientation() {
        return orientation;
    }
    public void setOrientation(int orientation) {
        this.orientation=orientation;
    }

    public long getTimeWhenStopped() {
        return timeWhenStopped;
    }
    public void setTimeWhenStopped(long timeWhenStopped) {
        this.timeWhenStopped=timeWhenStopped;
    }

    public int getVideo_adresse() {
        return video_adresse;
    }
    public void setVideo_adresse(int video_adresse) {
        this.video_adresse=video_adresse;
    }

    public String getVideo_web_adress() {
        return video_web_adress;
    }
    public void setVideo_web_adress(String video_web_adress) {
        this.video_web_adress=video_web_adress;
    }


}
