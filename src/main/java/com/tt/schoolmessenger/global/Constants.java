/*
 * App-wide constants: the salt hashed into request tokens, the server base URL, shared-preference
 * keys, screen keys, the back-icon code, view-state codes, and keys for GCM and the image picker.
 */
package com.tt.schoolmessenger.global;

public class Constants {

    /**
     * Put before the field values that FoodRequest and GCMRequest hash with MD5, so changing it
     * changes every auth token they send.
     */
    public static final String SALT = "YOUR_AUTH_SALT";
    public static final String BASE_URL = "http://demo.example/SchoolDemo/web/index.php?r=v1";
    public static final String PREF_LOGIN_ID = "login_id";
    public static final String PREF_STUDENT_ID = "student_id";
    public static final String PREF_STUDENT_NAME = "student_name";
    public static final String PREF_CLASS_ID = "class_id";
    public static final String PREF_DEFAULT_STRING = "default_value";
    public static final int PREF_DEFAULT_INT = 1010;
    /**
     * Sent as school_id in FoodRequest and also hashed into its auth token.
     */
    public static final String SCHOOL_ID = "7";
    public static final String KEY_INBOX = "homework";
    public static final String KEY_NOTICE_BOARD = "notice_board";
    public static final String KEY_HOMEWORK = "homework";
    public static final String KEY_KNOWLEDGE_BANK = "knowledge_bank";
    public static final String KEY_NEWS = "news_desc";

    // Toolbar navigation icon types
    public static final int BACK = 10;

    // View states
    public static final int LOADING = 101;
    public static final int ERROR = 102;
    public static final int EMPTY = 103;
    public static final int NORMAL = 104;

    // gcm stuff
    public static final String SP_DEVICE_REG = "registration_id";

    //image picker
    public static final String SP_SEL_IMAGE = "selectedImage";
}
