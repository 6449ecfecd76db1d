package com.tt.schoolmessenger.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tt.schoolmessenger.apis.Apis;
import com.tt.schoolmessenger.global.Constants;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import retrofit2.GsonConverterFactory;
import retrofit2.Retrofit;

public class HelperMethods {

    private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    /**
     * Every call of Apis names its full URL; the base is BASE_URL's host, since Retrofit takes
     * only a base that ends in "/".
     */
    public static Apis ApisWithConverter() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpUrl.parse(Constants.BASE_URL).resolve("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(Apis.class);
    }

    /**
     * True when Google Play services is installed on the device; push registration needs it.
     */
    public static boolean checkPlayServices(Activity activity) {
        try {
            activity.getPackageManager().getPackageInfo(PLAY_SERVICES_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            sop("Google Play services is not installed");
            return false;
        }
    }

    /**
     * Deletes the app's data folders (preferences, databases, caches, files), all but its libraries.
     */
    public static void clearApplicationData(Context context) {
        File[] children = new File(context.getApplicationInfo().dataDir).listFiles();
        if (children == null)
            return;
        for (File child : children) {
            if (!child.getName().equals("lib"))
                deleteDir(child);
        }
    }

    private static void deleteDir(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children)
                deleteDir(child);
        }
        file.delete();
    }

    public static String getSharedPrefs(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }

    public static int getSharedPrefs(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }

    public static void setSharedPrefs(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void setSharedPrefs(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static String getTodaysDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    public static String getUniqueId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, 32 characters.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * "2016-01-14" gives "14 Jan 2016"; text that is not such a date comes back as it is.
     */
    public static String myDateFormatter(String date) {
        return reformat(date, "yyyy-MM-dd", "dd MMM yyyy");
    }

    /**
     * "2016-01-14 10:30:00" gives "14 Jan 2016, 10:30 AM"; other text comes back as it is.
     */
    public static String myDateTimeFormatter(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, hh:mm a");
    }

    private static String reformat(String text, String from, String to) {
        if (text == null)
            return null;
        try {
            Date date = new SimpleDateFormat(from, Locale.getDefault()).parse(text);
            return new SimpleDateFormat(to, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return text;
        }
    }

    /**
     * Indian digit grouping: the last three digits, then groups of two. "1234567.50" gives
     * "12,34,567.50".
     */
    public static String IndianNumberFormat(String number) {
        String[] parts = number.split("\\.", 2);
        String digits = parts[0];
        StringBuilder grouped = new StringBuilder();
        if (digits.length() > 3) {
            String head = digits.substring(0, digits.length() - 3);
            for (int i = 0; i < head.length(); i++) {
                if (i > 0 && (head.length() - i) % 2 == 0)
                    grouped.append(',');
                grouped.append(head.charAt(i));
            }
            grouped.append(',').append(digits.substring(digits.length() - 3));
        } else {
            grouped.append(digits);
        }
        return parts.length > 1 ? grouped + "." + parts[1] : grouped.toString();
    }

    public static void onFailureHandler(Activity activity, Throwable t, String tag) {
        Log.e(tag, "Request failed", t);
        Toast.makeText(activity, "Request failed. Please check your connection and try again", Toast.LENGTH_SHORT).show();
    }

    /**
     * The text that the server sent with an unsuccessful reply, or "" when it can't be read.
     */
    public static String errorText(ResponseBody errorBody) {
        try {
            return errorBody.string();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * A random number from min to max, both included.
     */
    public static int randInt(int min, int max) {
        return new Random().nextInt(max - min + 1) + min;
    }

    /**
     * The title TextView shows the title while the app bar is collapsed and hides while it is
     * expanded, where the header shows its own title. The listener replaces the one that an
     * earlier call set on the same app bar, so a pager that sets each page's title keeps one.
     */
    public static void setAppBar_AddOnOffsetChangedListener(Activity activity, AppBarLayout appBarLayout,
                                                           final TextView tvTitle, final String title) {
        appBarLayout.removeOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) appBarLayout.getTag());
        AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                    tvTitle.setText(title);
                    tvTitle.setVisibility(View.VISIBLE);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
            }
        };
        appBarLayout.setTag(listener);
        appBarLayout.addOnOffsetChangedListener(listener);
    }

    public static void sop(String message) {
        System.out.println(message);
    }
}
