/*
 * Full-screen, bottom-anchored dialog that lists country codes from one static list shared by the
 * whole process, lets the user filter them by name, and passes the chosen entry to a caller's
 * listener before closing itself. showCountryDialog is the entry point: when the cached list has
 * entries it opens the dialog at once, otherwise it shows a loading toast, fetches the list
 * through the account service, caches it with setCountryList and then opens the dialog. The
 * constructor builds the views and hands the cached list to the adapter, so the list must be set
 * before a dialog is built. Typing in the search box swaps the adapter's data for name matches,
 * and clearing the box brings back the full list.
 */
package com.baidu.sapi2.newlogin.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.callback.GetCountryCodeCallback;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.widget.CountryCodeAdapter;
import com.baidu.sapi2.result.CountryBean;
import com.baidu.sapi2.result.GetCountryCodeResult;
import com.baidu.sapi2.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import newhome.IdRes;
import newhome.LayoutRes;
import newhome.StyleRes;

public class CountryCodeDialog extends Dialog implements View.OnClickListener {

    private ImageView backButton;
    private RecyclerView countryListView;
    private EditText searchInput;
    private Activity activity;
    private CountryCodeAdapter adapter;

    /**
     * Shared by every instance and kept after a dialog is dismissed, so later dialogs skip the
     * fetch. It stays null until setCountryList runs.
     */
    private static List<CountryBean> countryList;

    public CountryCodeDialog(Activity activity) {
        super(activity, StyleRes.sapi_sdk_newlogin_sapi_sdk_select_login_type_dialog);
        this.activity = activity;
        initViews();
    }

    @Override
    public void onClick(View view) {
        // Only the back button registers this listener. Its click dismisses the dialog without
        // notifying the selection listener.
        if (view.getId() == IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_back) {
            dismiss();
        }
    }

    @Override
    public void show() {
        try {
            // Sizing and gravity are applied to the window before showing. Any exception is
            // printed and swallowed, so the caller gets no signal that the dialog did not appear.
            getWindow().setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            getWindow().setGravity(Gravity.BOTTOM);
            super.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Only afterTextChanged acts. It reads the whole field instead of the edit range, so pasting
     * and deleting are handled the same way.
     */
    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (searchInput == null) {
                return;
            }
            String searchText = searchInput.getText().toString();
            if (!TextUtils.isEmpty(searchText)) {
                filterCountries(searchText);
            } else {
                // Empty text restores the full cached list and undoes any earlier filter.
                adapter.setCountries(countryList);
                adapter.notifyDataSetChanged();
            }
        }
    };

    private void initViews() {
        setContentView(LayoutRes.sapi_sdk_newlogin_dialog_country_code_select);
        setCanceledOnTouchOutside(false);

        backButton = (ImageView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_back);
        // The adapter receives the list as it stands when the dialog is built.
        adapter = new CountryCodeAdapter(activity, countryList);

        // Each view comes from the layout and is null-checked before it is wired up.
        if (backButton != null) {
            backButton.setOnClickListener(this);
        }
        countryListView = (RecyclerView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_country_list);
        searchInput = (EditText) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_search_input);
        if (searchInput != null) {
            searchInput.addTextChangedListener(searchWatcher);
        }
        if (countryListView != null) {
            countryListView.setLayoutManager(new LinearLayoutManager(activity));
            countryListView.setAdapter(adapter);
        }
    }

    private void filterCountries(String query) {
        // With no cached list, searching changes nothing.
        if (countryList == null || countryList.size() == 0) {
            return;
        }

        List<CountryBean> filteredList = new ArrayList<>();
        for (CountryBean country : countryList) {
            if (country == null) {
                continue;
            }
            if (TextUtils.isEmpty(country.name)) {
                continue;
            }
            // The match is a case-sensitive substring test on the name. Entries that are null or
            // have an empty name never match.
            if (country.name.contains(query)) {
                filteredList.add(country);
            }
        }
        // When nothing matches, the adapter keeps its previous rows instead of going empty, so
        // typing a character that matches nothing leaves the last matches on screen.
        if (filteredList.size() > 0) {
            adapter.setCountries(filteredList);
            adapter.notifyDataSetChanged();
        }
    }

    public static void showCountryDialog(Activity activity,
                                         CountryCodeAdapter.OnCountryClickListener listener) {
        if (countryList != null && countryList.size() > 0) {
            CountryCodeDialog dialog = new CountryCodeDialog(activity);
            dialog.bindSelectListener(listener);
            dialog.show();
            return;
        }
        // The loading toast covers the asynchronous fetch. Both the success path and the failure
        // path hide it.
        NewLoginUtil.showLoadingToast(activity, "请稍候...");
        SapiAccountManager.getInstance().getAccountService().getCountryCode(
                new GetCountryCodeCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(GetCountryCodeResult getCountryCodeResult) {
                        NewLoginUtil.hideToast();
                        // A null result, a null list or an empty list is handled like a failure.
                        // Nothing is cached, so the next call fetches again.
                        if (null != getCountryCodeResult && null != getCountryCodeResult.country
                                && getCountryCodeResult.country.size() > 0) {
                            // The list is cached first because the constructor on the next line
                            // reads it.
                            setCountryList(getCountryCodeResult.country);
                            CountryCodeDialog dialog = new CountryCodeDialog(activity);
                            setSelectListener(dialog, listener);
                            dialog.show();
                        } else {
                            ToastUtil.show("获取国家区号失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(GetCountryCodeResult getCountryCodeResult) {
                        ToastUtil.show("获取国家区号失败，请稍后再试");
                        NewLoginUtil.hideToast();
                    }

                    @Override
                    public void onFinish() {
                    }

                }, true);
    }

    /**
     * Wraps the caller's listener so each selection is forwarded and then the dialog dismisses
     * itself. With a null listener it still dismisses.
     */
    private void bindSelectListener(CountryCodeAdapter.OnCountryClickListener listener) {
        if (this.adapter == null) {
            return;
        }
        this.adapter.setOnCountryClickListener(new CountryCodeAdapter.OnCountryClickListener() {
            @Override
            public void onCountryClick(List<CountryBean> countryList, int selectedPosition, CountryBean selectedCountry) {
                if (listener != null) {
                    listener.onCountryClick(countryList, selectedPosition, selectedCountry);
                }
                CountryCodeDialog.this.dismiss();
            }
        });
    }

    public static void setSelectListener(CountryCodeDialog dialog, CountryCodeAdapter.OnCountryClickListener listener) {
        dialog.bindSelectListener(listener);
    }

    public static EditText getSearchInput(CountryCodeDialog dialog) {
        return dialog.searchInput;
    }

    public static CountryCodeAdapter getAdapter(CountryCodeDialog dialog) {
        return dialog.adapter;
    }

    public static void filterCountriesBy(CountryCodeDialog dialog, String query) {
        dialog.filterCountries(query);
    }

    /**
     * Replaces the shared list read by later constructors and by the search watcher, and returns
     * the argument unchanged.
     */
    public static List setCountryList(List<CountryBean> countryList) {
        CountryCodeDialog.countryList = countryList;
        return countryList;
    }

    public static List getCountryList() {
        return countryList;
    }
}
