package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.IBinder;
import android.system.ErrnoException;
import android.system.Os;

import com.dordevex.notes.easynotes.notepad.notebook.Utils.Constant;

import java.io.File;
import java.io.FileDescriptor;
import java.time.LocalDate;

public abstract class NotificationHelper {
    public static LocalDate parseDate(CharSequence charSequence) {
        // Throws DateTimeParseException if the text does not match Constant.formatter. There
        // is no fallback value.
        return LocalDate.parse(charSequence, Constant.formatter);
    }

    public static void createTypefaceBuilder(AssetManager assetManager, String path) {
        new Typeface.Builder(assetManager, path);
    }

    public static void createTypefaceBuilder(File file) {
        new Typeface.Builder(file);
    }

    public static void createTypefaceBuilder(FileDescriptor fileDescriptor) {
        new Typeface.Builder(fileDescriptor);
    }

    public static IBinder getEngineBinder(JobServiceEngine jobServiceEngine) {
        return jobServiceEngine.getBinder();
    }

    public static void finishJob(JobServiceEngine jobServiceEngine, JobParameters jobParameters, boolean wantsReschedule) {
        // Passing true for `wantsReschedule` asks the system to reschedule the job, and false marks it as done.
        jobServiceEngine.jobFinished(jobParameters, wantsReschedule);
    }

    public static void noOp() {
    }

    public static NotificationChannel createUpdateChannel() {
        // The channel id and the user-visible name are the same string.
        return new NotificationChannel("UpdateNotificationReceiver", "UpdateNotificationReceiver", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setUpdateChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("UpdateNotificationReceiver");
    }

    public static void enableSocketOption(FileDescriptor fileDescriptor, int level) throws ErrnoException {
        // Sets option 11 at level `level` to the integer 1. The platform throws ErrnoException if the
        // descriptor rejects the option.
        Os.setsockoptInt(fileDescriptor, level, 11, 1);
    }

    public static void setSocketOptionTo16(FileDescriptor fileDescriptor, int level, int option) throws ErrnoException {
        // Unlike the method above, the caller picks the option name, and the value is always 16.
        Os.setsockoptInt(fileDescriptor, level, option, 16);
    }
}
