/*
 * Lists countries by name with a dialing code formatted by NewLoginUtil.convertCountryCode, and
 * reports row taps. onCreateViewHolder inflates a row and CountryViewHolder finds its two text
 * views. onBindViewHolder fills those views and attaches a click listener that passes the list,
 * position and item to the listener from setOnCountryClickListener. setCountries swaps the list
 * that every other method reads.
 */
package com.baidu.sapi2.newlogin.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.result.CountryBean;

import java.util.List;

import newhome.IdRes;
import newhome.LayoutRes;

/**
 * 国家代码列表适配器
 */
public class CountryCodeAdapter extends RecyclerView.Adapter {

    /**
     * 国家点击监听接口
     */
    public interface OnCountryClickListener {
        void onCountryClick(List<CountryBean> countries, int position, CountryBean country);
    }

    /**
     * 国家ViewHolder
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final TextView codeView;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_country_name);
            codeView = itemView.findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_country_code);

        }

    }

    /**
     * Held by reference; may be null, which getItemCount treats as empty.
     */
    private List<CountryBean> countries;
    private Context context;
    private OnCountryClickListener listener;

    public CountryCodeAdapter(Context context, List<CountryBean> countries) {
        this.countries = countries;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be created before countries are
        // loaded.
        return countries == null ? 0 : countries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null || !(holder instanceof CountryViewHolder)) {
            return;
        }

        final CountryViewHolder h = (CountryViewHolder) holder;
        final CountryBean item = countries.get(position);

        h.nameView.setText(item.name);
        // The raw code goes through NewLoginUtil before display; item.name is shown as is.
        h.codeView.setText(NewLoginUtil.convertCountryCode(item.code));
        // Each bind replaces the listener, so the captured position and item follow the most
        // recent bind of this row.
        h.itemView.setOnClickListener(v -> onItemClick(position, item, v));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View v = inflater.inflate(LayoutRes.sapi_sdk_newlogin_view_new_login_country_code_item_layout, parent, false);
        return new CountryViewHolder(v);
    }

    public void setOnCountryClickListener(OnCountryClickListener listener) {
        this.listener = listener;
    }

    /**
     * With no listener set, taps do nothing; the listener receives this adapter's list object
     * itself.
     */
    private void onItemClick(int position, CountryBean item, View v) {
        if (listener != null) {
            listener.onCountryClick(countries, position, item);
        }
    }

    /**
     * Only the reference changes and RecyclerView is not notified here, so the caller must trigger
     * a refresh such as notifyDataSetChanged for rows to update.
     */
    public void setCountries(List<CountryBean> countries) {
        this.countries = countries;
    }

}
