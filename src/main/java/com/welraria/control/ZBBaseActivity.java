/*
 * Abstract AppCompatActivity base whose static methods wrap ActivityUtils to start activities,
 * look them up and finish them. Lookups walk ActivityUtils.getActivityList() and match with
 * Class.isInstance, so instances of subclasses also count as matches. finishToHomeActivity depends
 * on the static homeActivity field that subclasses assign.
 */
package com.welraria.control;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

public abstract class ZBBaseActivity extends AppCompatActivity {


    public static void finishAllActivities(){
        ActivityUtils.finishAllActivities();
    }
    public static void finishOtherAllActivities(Class<? extends Activity> clazz){
        List<Activity> list = ActivityUtils.getActivityList();
        // A null or empty list does nothing; every activity that is not an instance of clazz or
        // one of its subclasses is finished.
        if (list != null && list.size() > 0) {
            for (Activity a : list) {
                if(!clazz.isInstance(a)) {
                    a.finish();
                }
            }
        }
    }
    public static void startActivity(Class<? extends Activity> clazz){
        ActivityUtils.startActivity(clazz);
    }
    public static void startActivity(Class<? extends Activity> clazz,Bundle bundle){
        // ActivityUtils takes the bundle before the class.
        ActivityUtils.startActivity(bundle,clazz);
    }

    public static void finishToActivity(Activity activity){
        // false keeps the target activity open and finishes only the activities above it.
        ActivityUtils.finishToActivity(activity,false);
    }
    public static Activity getTopActivity(){
        return ActivityUtils.getTopActivity();
    }
    // The home screen registers itself here while it lives.
    protected static ZBBaseActivity homeActivity;
    public static void finishToHomeActivity(){
        // Does nothing when no home activity is registered.
        if(homeActivity != null) {
            ActivityUtils.finishToActivity(homeActivity,false);
        }
    }
    public static void finishActivity(Activity activity){
        ActivityUtils.finishActivity(activity);
    }
    /**
     * Finish the activity.
     *
     * @param clazz The class of activity.
     */
    public static void finishActivity(Class<? extends Activity> clazz) {
        // Only the first activity in list order that matches is finished; a second instance of the
        // same class stays open.
        Activity ac = findActivity(clazz);
        if(ac != null){
            ActivityUtils.finishActivity(ac);
        }
    }
    public static List<Activity> getActivityList(){
        return ActivityUtils.getActivityList();
    }
    public static Activity findActivity(final Class<? extends Activity> cls) {
        List<Activity> list = ActivityUtils.getActivityList();
        if (list != null && list.size() > 0) {
            // Returns the first instance of cls, or a subclass of it, in list order, and null if
            // none is found.
            for (Activity activity : list) {
                if(cls.isInstance(activity)){
                    return activity;
                }
            }
        }
        return null;
    }
    public boolean isActivityAlive(){
        return ActivityUtils.isActivityAlive(this);
    }
}
