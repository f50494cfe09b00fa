/*
 * Keeps a newest-first history of at most three logged-in accounts, stored as an encrypted JSON
 * array under one SapiContext key. Each change reads the whole list with loadAccounts, edits it in
 * memory and writes the whole list back with saveAccounts. loadAccounts also moves data once from
 * an older plaintext key to the encrypted key. Ordering rests on each entry's time string, which
 * sortByTimeDesc and parseTime compare as a number of milliseconds.
 */
package com.baidu.sapi2.newlogin.helper;

import android.text.TextUtils;

import com.baidu.sapi2.SapiContext;
import com.baidu.sapi2.common.NewLoginHistoryAccountModel;
import com.baidu.sapi2.utils.SapiDataEncryptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import newhome.HashUtils;

import org.json.JSONArray;

public class LoginHistoryStore {

    /**
     * The cap is enforced twice: addAccount drops the last entry to make room, and loadAccounts
     * trims a longer stored list to the three newest.
     */
    private static final int MAX_HISTORY_SIZE = 3;

    /**
     * Returns false and stores nothing when bduss is empty; otherwise returns true, even if
     * saveAccounts ends up writing nothing. The new entry is stamped with the current time, so
     * after sorting it normally lands at index 0.
     */
    public static boolean addAccount(String uid, String bduss, String loginType) {
        if (TextUtils.isEmpty(bduss)) {
            return false;
        }

        NewLoginHistoryAccountModel model = new NewLoginHistoryAccountModel();
        model.loginType = loginType;
        model.bduss = bduss;
        model.time = "" + System.currentTimeMillis();
        model.uid = uid;

        List<NewLoginHistoryAccountModel> list = loadAccounts();
        // The model's equals decides whether the account is already present, so an equal entry is
        // moved to the front and replaced rather than duplicated.
        if (!list.contains(model)) {
            if (list.size() < MAX_HISTORY_SIZE) {
                list.add(0, model);
            } else {
                // The loaded list is already sorted newest first, so the last element is the
                // oldest; for example, with three stored entries the oldest is dropped and the
                // list stays at three.
                list.remove(list.size() - 1);
                list.add(0, model);
            }
        } else {
            int index = list.indexOf(model);
            list.remove(index);
            list.add(0, model);
        }

        // Sorting again keeps the order right even when a stored entry has a time later than now,
        // or an unparsable time that counts as 0.
        sortByTimeDesc(list);
        saveAccounts(list);
        return true;
    }

    /**
     * Matches by comparing the argument with HashUtils.md5Hex of each entry's bduss bytes, not
     * with the entry's uid field. Every match is removed, and the store is rewritten only if
     * something was removed.
     */
    public static void removeAccount(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        List<NewLoginHistoryAccountModel> list = loadAccounts();
        boolean changed = false;
        Iterator<NewLoginHistoryAccountModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            NewLoginHistoryAccountModel model = iterator.next();
            if (TextUtils.equals(uid, HashUtils.md5Hex(model.bduss.getBytes(), false))) {
                iterator.remove();
                changed = true;
            }
        }
        if (changed) {
            saveAccounts(list);
        }
    }

    /**
     * Serializes the list and stores it encrypted with the account key. If serialization yields
     * null, nothing is written and the previous stored value stays.
     */
    private static void saveAccounts(List<NewLoginHistoryAccountModel> list) {
        JSONArray array = NewLoginHistoryAccountModel.toJSONArray(list, false);
        if (array != null) {
            SapiContext.getInstance().put("new_login_encrypted_history_accounts",
                    SapiDataEncryptor.encryptAccountInfo(array.toString(), SapiContext.getInstance().getAccountEncryptKey()));
        }
    }

    /**
     * Returns an empty list, never null, when nothing is stored, when decryption gives an empty
     * result, or when parsing throws.
     */
    public static List<NewLoginHistoryAccountModel> loadAccounts() {
        String raw = null;
        if (!TextUtils.isEmpty(SapiContext.getInstance().getString("new_login_encrypted_history_accounts"))) {
            raw = SapiDataEncryptor.decryptAccountInfo(SapiContext.getInstance().getString("new_login_encrypted_history_accounts"),
                    SapiContext.getInstance().getAccountEncryptKey());
        } else if (!TextUtils.isEmpty(SapiContext.getInstance().getString("new_login_history_accounts"))) {
            String old = SapiContext.getInstance().getString("new_login_history_accounts");
            raw = old;
            String encrypted = SapiDataEncryptor.encryptAccountInfo(old, SapiContext.getInstance().getAccountEncryptKey());
            if (!TextUtils.isEmpty(encrypted)) {
                SapiContext.getInstance().put("new_login_encrypted_history_accounts", encrypted);
                SapiContext.getInstance().put("new_login_history_accounts", "");
            }
        }

        if (!TextUtils.isEmpty(raw)) {
            try {
                JSONArray array = new JSONArray(raw);
                List<NewLoginHistoryAccountModel> list = NewLoginHistoryAccountModel.fromJSONArray(array);
                if (list == null) {
                    return new ArrayList<NewLoginHistoryAccountModel>();
                }
                sortByTimeDesc(list);
                // Trimming happens after sorting, so five stored entries, for example, yield the
                // three with the largest times. The trimmed list is not saved back here.
                if (list.size() > MAX_HISTORY_SIZE) {
                    List<NewLoginHistoryAccountModel> trimmed = new ArrayList<NewLoginHistoryAccountModel>();
                    for (int i = 0; i < MAX_HISTORY_SIZE; i++) {
                        trimmed.add(list.get(i));
                    }
                    return trimmed;
                }
                return list;
            } catch (Exception e) {
                return new ArrayList<NewLoginHistoryAccountModel>();
            }
        }

        return new ArrayList<NewLoginHistoryAccountModel>();
    }

    /**
     * Sorts newest first by comparing the parsed times in reverse order, so entries whose time
     * cannot be parsed count as 0 and go to the end.
     */
    private static void sortByTimeDesc(List<NewLoginHistoryAccountModel> list) {
        if (list == null) return;
        Collections.sort(list, new Comparator<NewLoginHistoryAccountModel>() {
            @Override
            public int compare(NewLoginHistoryAccountModel o1, NewLoginHistoryAccountModel o2) {
                long t1 = parseTime(o1.time);
                long t2 = parseTime(o2.time);
                return Long.compare(t2, t1);
            }
        });
    }

    /**
     * Returns 0 for null, empty or non-numeric text instead of throwing, because Long.parseLong
     * throws NumberFormatException in those cases.
     */
    public static long parseTime(String timeStr) {
        try {
            return Long.parseLong(timeStr);
        } catch (Exception e) {
            return 0L;
        }
    }
}
