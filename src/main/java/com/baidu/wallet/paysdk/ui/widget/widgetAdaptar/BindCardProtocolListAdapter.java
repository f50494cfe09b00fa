/*
 * Feeds a list view with the protocol items of a card-binding step, showing each item's template
 * name. Row views are reused through a ViewHolder kept in the view's tag. Each row also gets an
 * accessibility description of "查看", then the name, then a suffix chosen from how the name ends.
 */
package com.baidu.wallet.paysdk.ui.widget.widgetAdaptar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.wallet.paysdk.datamodel.GetCardInfoResponse;
import com.baidu.walletsdk.pay.R;

public class BindCardProtocolListAdapter extends BaseAdapter {

    private GetCardInfoResponse.ProtocolPlatformItem[] items;

    private Context context;

    public BindCardProtocolListAdapter(Context context, GetCardInfoResponse.ProtocolPlatformItem[] items) {
        this.items = items;
        // Only the application context is kept, so the adapter does not hold on to the calling
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public GetCardInfoResponse.ProtocolPlatformItem getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A new row is inflated only when no recycled view is passed in. Otherwise the holder
        // stored in its tag is reused.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.wallet_cashdesk_bind_card_protocol_list_item_view,
                    parent, false);
            viewHolder.nameView = convertView.findViewById(R.id.tv_protocol_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.nameView.setText(items[position].templateName);
        String suffix = "详情";
        // Names already ending in "协议" or "协议》" get only "详情". For example, "服务协议" reads
        // "查看服务协议详情", while "隐私条款" reads "查看隐私条款协议详情".
        if (!TextUtils.isEmpty(items[position].templateName) && (
                items[position].templateName.endsWith("协议》") ||
                items[position].templateName.endsWith("协议"))) {
            suffix = "详情";
        } else {
            suffix = "协议详情";
        }
        viewHolder.nameView.setContentDescription("查看"+items[position].templateName+suffix);
        return convertView;
    }

    public static class ViewHolder {
        public TextView nameView;
    }
}
