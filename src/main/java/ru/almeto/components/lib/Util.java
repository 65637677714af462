/*
 * Static helpers for an Android app: date formatting and Unix timestamp conversion, money and
 * plural-word formatting, string checks, network status, opening a link in another app, locale and
 * default font changes, enabling view trees, and a preference-backed counter that runs a task at a
 * set count. GetMoneyFormat and GetMoneyFormatWithCurrency share one DecimalFormat whose symbols
 * are adjusted on first use. The GetCalendarFromUnixTimestamp overloads differ only in time zone
 * and locale.
 */
package ru.almeto.components.lib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;

public class Util {
    private static final String MID_DATE_FORMAT = "dd MMM yyyy";
    private static final String MONEY_FORMAT = "#.##";
    private static final String SHORT_DATE_FORMAT = "dd.MM.yyyy";
    private static final String SHORT_DATE_TIME_FORMAT = "dd.MM.yyyy kk:mm:ss";

    /**
     * Shared by every money call; its symbols are patched once, guarded by isFormatFixed.
     */
    private static final DecimalFormat dFormat = new DecimalFormat(MONEY_FORMAT);
    private static boolean isFormatFixed = false;

    public static String PREF_RATE_COUNTER = "PrefRateCounter";

    public static int CompareInt(int iValueFirst, int iValueSecond) {
        if (iValueFirst > iValueSecond) return 1;
        if (iValueFirst < iValueSecond) return -1;
        return 0;
    }

    /**
     * Compares upper-cased copies, so a null in either argument gives false rather than a match.
     */
    static public boolean ContainsIgnoreCase(String sParam, String sSubString) {
        if (sSubString != null && sParam != null) {
            return sParam.toUpperCase().contains(sSubString.toUpperCase());
        }
        return false;
    }

    /**
     * Shifts characters alternately, +1 at even positions and -2 at odd ones, keeping the length;
     * a null argument throws.
     */
    public static String DecodeAID(String sCodeAID) {
        boolean bBool = false;
        char[] aArray = sCodeAID.toCharArray();
        char[] bArray = new char[aArray.length];
        for (int i = 0; i < aArray.length; i++) {
            if (bBool) {
                bArray[i] = (char) ((int) aArray[i] - 2);
                bBool = false;
            } else {
                bArray[i] = (char) ((int) aArray[i] + 1);
                bBool = true;
            }
        }
        return new String(bArray);
    }

    /**
     * Takes seconds, multiplied by 1000 into milliseconds, in the default time zone, so 60 gives
     * one minute after the epoch.
     */
    public static Calendar GetCalendarFromUnixTimestamp(long iTimestamp) {
        Calendar oCalendar = Calendar.getInstance();
        oCalendar.setTime(new Date(iTimestamp * 1000));
        return oCalendar;
    }

    /**
     * sOne, sFew and sMany are format patterns given the number as a string; a count of zero or
     * below returns sEmpty without formatting.
     */
    public static String GetCounterString(int iCounterValue, String sEmpty, String sOne, String sFew, String sMany) {
        if (iCounterValue > 0) {
            // Subtracts the value rounded to the nearest ten. 21 gives 1 (sOne), 23 gives 3
            // (sFew), and 27 gives -3 and 25 gives -5 (both sMany). Tens of 11 to 14 (11, 112)
            // take sMany.
            int iBalance = iCounterValue - (int) (Math.round(iCounterValue / 10.0) * 10);
            boolean bTeen = iCounterValue % 100 / 10 == 1;
            if (iBalance == 1 && !bTeen) {
                return String.format(sOne, Integer.toString(iCounterValue));
            }
            if (iBalance > 1 && iBalance < 5 && !bTeen) {
                return String.format(sFew, Integer.toString(iCounterValue));
            }
            return String.format(sMany, Integer.toString(iCounterValue));
        }
        return sEmpty;
    }

    public static String GetCustomDateTimeString(Calendar oCalendar, String sFormat) {
        return DateFormat.format(sFormat, oCalendar).toString();
    }

    public static String GetMidDateString(Calendar oCalendar) {
        return DateFormat.format(MID_DATE_FORMAT, oCalendar).toString();
    }

    /**
     * Forces '.' as decimal separator whatever the default locale, and turns a '.' grouping
     * separator into a space so they never clash. Pattern "#.##" keeps at most two decimals: 3.456
     * gives "3.46", 12.0 gives "12".
     */
    public static String GetMoneyFormat(double fMoney) {
        if (!isFormatFixed) {
            DecimalFormatSymbols oSymbols = dFormat.getDecimalFormatSymbols();
            if (oSymbols.getDecimalSeparator() != '.') oSymbols.setDecimalSeparator('.');
            if (oSymbols.getGroupingSeparator() == '.') oSymbols.setGroupingSeparator(' ');
            dFormat.setDecimalFormatSymbols(oSymbols);
            isFormatFixed = true;
        }
        return dFormat.format(fMoney);
    }

    public static String GetMoneyFormatWithCurrency(double fMoney, String sCurrency, boolean isPrefix) {
        String sMoney = GetMoneyFormat(fMoney);
        // isPrefix puts the currency first, so 5 with "$" gives "$5", otherwise "5$"; no space is
        // inserted.
        return isPrefix ? sCurrency + sMoney : sMoney + sCurrency;
    }

    public static String GetShortDateString(Calendar oCalendar) {
        return DateFormat.format(SHORT_DATE_FORMAT, oCalendar).toString();
    }

    public static String GetShortDateTimeString(Calendar oCalendar) {
        return DateFormat.format(SHORT_DATE_TIME_FORMAT, oCalendar).toString();
    }

    public static long GetUnixTimestamp(Calendar oCalendar) {
        // Integer division drops milliseconds, so 1500 ms gives 1 second.
        return (oCalendar.getTimeInMillis() / 1000);
    }

    /**
     * NEW_TASK lets a non-Activity context start the activity; when no app handles the URI a short
     * toast appears instead of an exception.
     */
    public static void GoToMarketIntent(Context oContext, String sURIToMarket) {
        Intent oIntent = new Intent(Intent.ACTION_VIEW);
        oIntent.setData(Uri.parse(sURIToMarket));
        oIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            oContext.startActivity(oIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(oContext, "Application not found", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean IsNullOrEmpty(String sValue) {
        return sValue == null || sValue.isEmpty();
    }

    /**
     * No active network counts as offline; a connecting network counts as online.
     */
    static public boolean IsOnline(Context oContext) {
        ConnectivityManager oConnectivityManager = (ConnectivityManager) oContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo oNetworkInfo = oConnectivityManager.getActiveNetworkInfo();
        return oNetworkInfo != null && oNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * A null sParam matches only a null value; otherwise case is ignored only when isIgnoreCase is
     * set, so (false, "A", "a") gives false. No values gives false.
     */
    public static boolean OneOf(boolean isIgnoreCase, String sParam, String... aValues) {
        boolean bIsParamNull = (sParam == null);
        for (String aValue : aValues) {
            if (bIsParamNull) {
                if (aValue == null) return true;
            } else {
                if (sParam.equals(aValue) || (sParam.equalsIgnoreCase(aValue) && isIgnoreCase))
                    return true;
            }
        }
        return false;
    }

    /**
     * Replaces a static Typeface field, chosen by name, with oFont through reflection, so later
     * reads of that field get the new font; a wrong name or blocked access only prints a stack
     * trace.
     */
    static public void SetDefaultFont(Context oContext, String staticTypefaceFieldName, Typeface oFont) {
        try {
            final Field defaultField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            defaultField.setAccessible(true);
            defaultField.set(null, oFont);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Recurses to every descendant; the group passed in keeps its own enabled state and only its
     * children change.
     */
    public static void SetEnabled(View oView, boolean isEnabled) {
        if (oView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) oView).getChildCount(); i++) {
                View oChild = ((ViewGroup) oView).getChildAt(i);
                SetEnabled(oChild, isEnabled);
                oChild.setEnabled(isEnabled);
            }
            return;
        }
        oView.setEnabled(isEnabled);
    }

    static public void SetLocale(Context oContext, String sISOLanguage) {
        SetLocale(oContext, sISOLanguage, null);
    }

    /**
     * Changes the locale in the resources' configuration; a null country gives a language-only
     * locale.
     */
    public static void SetLocale(Context oContext, String lang, String country) {
        Configuration config = oContext.getResources().getConfiguration();
        Locale newLocale = (country == null) ? new Locale(lang) : new Locale(lang, country);
        config.locale = newLocale;
        oContext.getResources().updateConfiguration(config, oContext.getResources().getDisplayMetrics());
    }

    // Увеличивает счётчик в настройках и вызывает oCallable, когда он достигает iCount
    static public <T> T checkCounterAndRun(Context oContext, String sCounterKey, int iCount, boolean isCount, Callable<T> oCallable) throws Exception {
        T oValue = null;
        SharedPreferences oPreferences = PreferenceManager.getDefaultSharedPreferences(oContext);
        int iCounter = oPreferences.getInt(sCounterKey, 0);
        // A stored value at or above iCount, as left by calls with isCount false, starts the cycle
        // over.
        if (isCount && iCounter >= iCount) iCounter = 0;
        iCounter++;
        if (iCounter <= iCount) {
            SharedPreferences.Editor oEditor = oPreferences.edit();
            // In cycling mode the final count is not stored, because it is replaced by 0 below.
            if (!isCount || iCounter != iCount) {
                oEditor.putInt(sCounterKey, iCounter);
                oEditor.apply();
            }
            if (iCounter == iCount) {
                if (isCount) {
                    oEditor.putInt(sCounterKey, 0);
                    oEditor.apply();
                }
                oValue = oCallable.call();
            }
        }
        return oValue;
    }

    // разборщик даты
    public static Calendar parseCalendar(String sFormat, String sDate) throws ParseException {
        // Parses with the default locale and time zone; text not matching sFormat throws
        // ParseException.
        Date oDate = new SimpleDateFormat(sFormat).parse(sDate);
        Calendar oCalendar = Calendar.getInstance();
        oCalendar.setTime(oDate);
        return oCalendar;
    }

    public static Calendar GetCalendarFromUnixTimestamp(TimeZone oTimeZone, long iTimestamp) {
        Calendar oCalendar = Calendar.getInstance(oTimeZone);
        oCalendar.setTime(new Date(iTimestamp * 1000));
        return oCalendar;
    }

    public static Calendar GetCalendarFromUnixTimestamp(Locale oLocale, TimeZone oTimeZone, long iTimestamp) {
        Calendar oCalendar = Calendar.getInstance(oTimeZone, oLocale);
        oCalendar.setTime(new Date(iTimestamp * 1000));
        return oCalendar;
    }
}
