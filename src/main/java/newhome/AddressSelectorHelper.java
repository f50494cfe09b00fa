/*
 * Fetches address options for one request and turns the JSON reply into two lists of AddressBean:
 * the selectable leaf entries and the hot-city entries. loadAddressList builds the request from
 * the given parameters and parses the reply on success. It wraps both lists in an a_2 and hands
 * that to callbackResult under the same requestCode, or passes failures to callbackError.
 * selectAddress later looks a chosen id up in that a_2's leaf list and records the match on the
 * same object.
 */
package newhome;

import android.text.TextUtils;

import com.baidu.pass.ecommerce.view.addressdialog.a.a_2;
import com.baidu.sapi2.ecommerce.result.AddrSelectorRequestParam;
import com.baidu.sapi2.ecommerce.result.AddrSelectorResponseParam;
import com.baidu.sapi2.ecommerce.result.AddressBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressSelectorHelper extends BasePresenter {

    /**
     * 加载地址列表
     */
    public void loadAddressList(final int requestCode, AddrSelectorRequestParam addrSelectorRequestParam) {
        AddressApi.buildRequest(addrSelectorRequestParam).execute(new AddressCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // When the reply has no leaf array, leafs stays null and a_2 receives null rather
                // than an empty list; the hot list below behaves the same way.
                List<AddressBean> leafs = null;
                JSONArray leafJsonArray = jsonObject.optJSONArray(AddrSelectorResponseParam.KEY_LEAFS);
                if (leafJsonArray != null) {
                    leafs = new ArrayList<>();
                    List<AddressBean> otherPys = new ArrayList<>();
                    // This holds the initial of the previous entry in reply order. Because it
                    // starts empty, the first entry shows its header unless its own initial is
                    // empty.
                    String pynameHead = "";
                    AddressBean addressBean;
                    for (int i = 0; i < leafJsonArray.length(); i++) {
                        addressBean = new AddressBean();
                        JSONObject tmpObj = leafJsonArray.optJSONObject(i);
                        addressBean.id = tmpObj.optString(AddrSelectorResponseParam.KEY_ID);
                        addressBean.pid = tmpObj.optString(AddrSelectorResponseParam.KEY_PID);
                        addressBean.type = tmpObj.optString(AddrSelectorResponseParam.KEY_TYPE);
                        addressBean.name = tmpObj.optString(AddrSelectorResponseParam.KEY_NAME);
                        addressBean.namePyInit = tmpObj.optString(AddrSelectorResponseParam.KEY_NAME_PY_INIT);
                        addressBean.hasLeaf = tmpObj.optBoolean(AddrSelectorResponseParam.KEY_HAS_LEAF);
                        addressBean.leafType = tmpObj.optString(AddrSelectorResponseParam.KEY_LEAFTYPE);
                        addressBean.isHmt = tmpObj.optBoolean(AddrSelectorResponseParam.KEY_IS_HMT);
                        // An entry shows its initial header only when its initial differs from the
                        // entry just before it in the reply. For example, initials A, A, B give
                        // true, false, true.
                        addressBean.isShowPy = !tmpObj.optString(AddrSelectorResponseParam.KEY_NAME_PY_INIT).equals(pynameHead);
                        pynameHead = tmpObj.optString(AddrSelectorResponseParam.KEY_NAME_PY_INIT);
                        // Entries whose initial is "#" are held back and appended after all the
                        // others, keeping their reply order among themselves.
                        if ("#".equals(addressBean.namePyInit)) {
                            otherPys.add(addressBean);
                        } else {
                            leafs.add(addressBean);
                        }
                    }
                    leafs.addAll(otherPys);
                }

                List<AddressBean> hotDatas = null;
                JSONArray hotListJsonArray = jsonObject.optJSONArray(AddrSelectorResponseParam.KEY_HOTLIST);
                if (hotListJsonArray != null) {
                    hotDatas = new ArrayList<>();
                    for (int j = 0; j < hotListJsonArray.length(); j++) {
                        AddressBean addr = new AddressBean();
                        JSONObject tmpObj = hotListJsonArray.optJSONObject(j);
                        addr.pid = tmpObj.optString(AddrSelectorResponseParam.KEY_PID);
                        addr.pname = tmpObj.optString(AddrSelectorResponseParam.KEY_PNAME);
                        addr.ptype = tmpObj.optString(AddrSelectorResponseParam.KEY_PTYPE);
                        addr.id = tmpObj.optString(AddrSelectorResponseParam.KEY_ID);
                        addr.type = tmpObj.optString(AddrSelectorResponseParam.KEY_TYPE);
                        addr.name = tmpObj.optString(AddrSelectorResponseParam.KEY_NAME);
                        // Hot entries always get isHotCity and hasLeaf set to true, whatever the
                        // reply says, and they also carry the parent's id, name and type.
                        addr.isHotCity = true;
                        addr.hasLeaf = true;
                        hotDatas.add(addr);
                    }
                }

                a_2 addressListInfo = new a_2(leafs, hotDatas);
                callbackResult(requestCode, addressListInfo);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Failures reach the caller under the same requestCode, so the caller can match
                // them to the request that failed.
                callbackError(requestCode, errCode, errMsg);
            }
        });
    }

    /**
     * The method returns one fixed message; requestCode is not consulted.
     */
    public String getNetworkErrorMessage(int requestCode) {
        return "网络不给力，请稍后重试";
    }

    /**
     * 根据id判断是否存在该地址，存在表示选中，不存在不改变选中状态
     */
    public List<AddressBean> selectAddress(a_2 addressListInfo, String selectedId) {
        // A null info object is the only case that returns null. Every other path returns the
        // info's own leaf list reference.
        if (addressListInfo == null)
            return null;
        List<AddressBean> leaf = addressListInfo.a;
        if (leaf == null || leaf.isEmpty())
            return leaf;
        // When there is no id to look for, the list comes back and the selection stored in the
        // info object is left as it was.
        if (TextUtils.isEmpty(selectedId))
            return leaf;

        for (int i = 0; i < leaf.size(); i++) {
            AddressBean bean = leaf.get(i);
            // Null beans are skipped instead of ending the lookup.
            if (bean == null)
                continue;
            // Only the first bean whose id equals selectedId is used: its id, name, type and index
            // are written into the info object, and the loop stops. When nothing matches, those
            // values keep whatever they held before.
            if (selectedId.equals(bean.id)) {
                addressListInfo.c = bean.id;
                addressListInfo.d = bean.name;
                addressListInfo.e = bean.type;
                addressListInfo.f = i;
                return leaf;
            }
        }
        return leaf;
    }

}
