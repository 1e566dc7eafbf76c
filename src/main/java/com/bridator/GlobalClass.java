/*
 * Holds lesson and playback state in the single Application object that every activity reaches
 * through getApplicationContext, so a value set on one screen, such as the start mode MainActivity
 * stores before opening start_lesson, can be read on the next. The values live only in memory and
 * go back to their initial values when the process restarts, while saved settings such as the
 * language are kept in SharedPreferences. The static language helper needs no instance and works
 * on whatever context it is given.
 */
package com.bridator;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class GlobalClass extends Application {

    private  boolean PauseState=false;
    /**
     * Step, lesson number and level start at 0, 1 and 1, and nothing here checks their ranges, so
     * callers must keep the values valid.
     */
    private  int step=0;
    private  int lessonNumber=1;
    private  int level=1;
    /**
     * MainActivity sets 0 for its start button and 2 for its saved-lesson button just before
     * opening start_lesson.
     */
    private  int startMode=0;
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

    public int getStep() {
        return step;
    }
    public void setStep(int step) {
        this.step=step;
    }

    public int getLessonNumber() {
        return lessonNumber;
    }
    public void setLessonNumber(int lessonNumber) {
        this.lessonNumber=lessonNumber;
    }

    public int getLevel() {
        return level;
    }
    public void setLevel(int level) {
        this.level=level;
    }

    public int getStartMode() {
        return startMode;
    }
    public void setStartMode(int startMode) {
        this.startMode=startMode;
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

    /**
     * Applies a language to a screen's base context before it inflates its layout, as each screen
     * does with the saved App_languege.
     */
    public static void F_set_languege(Context baseContext, String lang) {
        Locale locale = new Locale(lang);
        // Changing the JVM default locale affects later locale-sensitive formatting across the
        // whole process, not only this context.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        baseContext.getResources().updateConfiguration(config, baseContext.getResources().getDisplayMetrics());
    }


}
