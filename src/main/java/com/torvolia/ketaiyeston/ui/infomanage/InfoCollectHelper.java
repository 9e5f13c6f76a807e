/*
 * Holds the code and label option lists the collection form offers, the dialogs it uses to pick
 * options and confirm actions, and the conversion of the form's entity to and from JSON. Option
 * fields of InfoCollectRequestEntity hold OptionItem objects, while the JSON carries only codes.
 * createRequestJSON replaces each option with its code and each option list with comma-joined
 * codes; convertToRequestEntity turns codes back into items through findOption, which picks the
 * list by field name. The pickers hand items back through OnOptionSelected and OnOptionsSelected,
 * and the confirm dialogs call the given View.OnClickListener with a null view.
 */
package com.torvolia.ketaiyeston.ui.infomanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.torvolia.ketaiyeston.activity.chatdetail.PhotoActivity;
import com.torvolia.ketaiyeston.ui.infomanage.view.InfoCollectRequestEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Option lists and dialogs shared by the retailer information collection form.
 */
public class InfoCollectHelper {

    /**
     * code is what goes into the JSON and is matched when reading back; value is the label shown
     * in the dialogs.
     */
    public static class OptionItem {
        public String code;
        public String value;

        public OptionItem() {
        }

        public OptionItem(String code, String value) {
            this.code = code;
            this.value = value;
        }
    }

    public interface OnOptionSelected {
        /**
         * Receives the one item tapped.
         */
        void onSelected(OptionItem option);
    }

    public interface OnOptionsSelected {
        /**
         * Receives the checked items in list order, possibly none.
         */
        void onSelected(List<OptionItem> options);
    }

    /**
     * Reads its arguments as code, label pairs, and an unpaired last argument is dropped;
     * list("1", "是", "0", "否") gives two items with codes "1" and "0".
     */
    private static List<OptionItem> list(String... codeValues) {
        List<OptionItem> items = new ArrayList<>();
        for (int i = 0; i + 1 < codeValues.length; i += 2) {
            items.add(new OptionItem(codeValues[i], codeValues[i + 1]));
        }
        return items;
    }

    public static final List<OptionItem> yesNoList = list("1", "是", "0", "否");
    /**
     * These names all refer to the same list object as yesNoList, so a change to any of them shows
     * in all.
     */
    public static final List<OptionItem> isChainList = yesNoList;
    public static final List<OptionItem> isTwoShopList = yesNoList;
    public static final List<OptionItem> isThreeShopList = yesNoList;
    public static final List<OptionItem> isUseSystemList = yesNoList;
    public static final List<OptionItem> sincerityTeamList = yesNoList;
    public static final List<OptionItem> cgtSmokeAreaList = yesNoList;
    public static final List<OptionItem> businessTimeList = list("1", "12小时以内", "2", "12-16小时", "3", "16小时以上", "4", "24小时");
    public static final List<OptionItem> chainPropertyList = list("1", "直营", "2", "加盟");
    public static final List<OptionItem> chainScopeList = list("1", "全国", "2", "全省", "3", "全市");
    public static final List<OptionItem> orderMethodList = list("1", "网上订货", "2", "电话订货", "3", "客户经理上门");
    public static final List<OptionItem> payWayList = list("1", "现金", "2", "银行卡", "3", "微信", "4", "支付宝");
    public static final List<OptionItem> BusinessTypeList = list("1", "食杂店", "2", "便利店", "3", "超市", "4", "烟酒商店", "9", "其他");
    public static final List<OptionItem> marketTypeTypeList = list("1", "城镇", "2", "乡村");
    public static final List<OptionItem> townCountryClassifyList = list("111", "主城区", "112", "城乡结合区", "210", "乡中心区", "220", "村庄");
    public static final List<OptionItem> seasonCustomerTypeList = list("0", "非季节性客户", "1", "季节性客户");

    public static List<OptionItem> getBusinessSegmentationListByType(String typeCode) {
        // The codes are the type's code with 1, 2 or 9 appended, so type "3" gives "31", "32" and
        // "39"; findOption reverses this by dropping the last character.
        return list(typeCode + "1", "社区型", typeCode + "2", "商业型", typeCode + "9", "其他");
    }

    public static void showSingleOptionDialog(Context context, String title, List<OptionItem> options, OnOptionSelected listener) {
        // Rows show labels in list order, so the tapped row's index picks the item passed to the
        // listener.
        String[] names = new String[options.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = options.get(i).value;
        }
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(names, (dialog, which) -> listener.onSelected(options.get(which)))
                .show();
    }

    public static void showMultiOptionDialog(Context context, String title, List<OptionItem> options, OnOptionsSelected listener) {
        String[] names = new String[options.size()];
        // Every box starts unchecked, so earlier choices are not shown ticked; the array records
        // each toggle until OK.
        boolean[] checked = new boolean[options.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = options.get(i).value;
        }
        new AlertDialog.Builder(context).setTitle(title)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // OK collects the checked items in list order, not tap order, and passes an
                    // empty list when nothing is checked; Cancel calls nothing.
                    List<OptionItem> picked = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            picked.add(options.get(i));
                        }
                    }
                    listener.onSelected(picked);
                })
                .show();
    }

    public static void showExplainDialog(Context context, String msg) {
        // A one-button notice whose button only closes it.
        new AlertDialog.Builder(context).setTitle("说明").setMessage(msg).setPositiveButton("知道了", null).show();
    }

    public static void previewImage(Activity activity, List<String> imageList, int currentIndex) {
        // Nothing opens for a null or empty list.
        if (imageList == null || imageList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, PhotoActivity.class);
        // Only one URL is passed, with the index clamped into range: index 5 of three images shows
        // the third, and -1 shows the first.
        intent.putExtra("imageUrl", imageList.get(Math.max(0, Math.min(currentIndex, imageList.size() - 1))));
        activity.startActivity(intent);
    }

    /**
     * The negative button runs cancel and the positive button runs ok, each with a null view and
     * only when given; the dialog closes either way.
     */
    private static void showConfirm(Activity activity, String msg, String okText, View.OnClickListener ok,
                                    String cancelText, View.OnClickListener cancel) {
        new AlertDialog.Builder(activity).setTitle("提示").setMessage(msg)
                .setNegativeButton(cancelText, (d, w) -> {
                    if (cancel != null) {
                        cancel.onClick(null);
                    }
                })
                .setPositiveButton(okText, (d, w) -> {
                    if (ok != null) {
                        ok.onClick(null);
                    }
                })
                .show();
    }

    public static void showQuitTipDialog(Activity activity, View.OnClickListener submit, View.OnClickListener save) {
        // Here the positive button submits and the negative one saves, so both buttons act and
        // there is no plain cancel.
        showConfirm(activity, "采集信息尚未提交，是否提交或保存？", "提交", submit, "保存", save);
    }

    public static void showSaveTipDialog(Activity activity, View.OnClickListener ok, View.OnClickListener cancel) {
        showConfirm(activity, "确定保存采集信息？", "确定", ok, "取消", cancel);
    }

    public static void showRecallTipDialog(Activity activity, View.OnClickListener ok, View.OnClickListener cancel) {
        showConfirm(activity, "确定撤回并重新采集？", "确定", ok, "取消", cancel);
    }

    public static void showSubmitTipDialog(Activity activity, View.OnClickListener ok, View.OnClickListener cancel) {
        showConfirm(activity, "确定提交采集信息？", "确定", ok, "取消", cancel);
    }

    public static void showSuccessDialog(Activity activity, View.OnClickListener ok) {
        // It cannot be dismissed with back or an outside touch, and ok is called without a null
        // check, so a listener must be given.
        new AlertDialog.Builder(activity).setTitle("提示").setMessage("提交成功，请等待审核")
                .setCancelable(false)
                .setPositiveButton("确定", (d, w) -> ok.onClick(null))
                .show();
    }

    public static void showErrorDialog(Activity activity, String msg, View.OnClickListener ok) {
        // The positive button, labelled exit, runs ok; the other one only closes the dialog.
        showConfirm(activity, msg, "退出", ok, "取消", null);
    }

    /** The entity's fields as JSON; option fields are sent as their codes, lists joined by commas. */
    public static JSONObject createRequestJSON(InfoCollectRequestEntity entity, String collectId) {
        JSONObject json;
        try {
            // fastjson first writes the whole entity, including option fields as nested objects;
            // the loop below then overwrites those with codes.
            json = new JSONObject(JSON.toJSONString(entity));
            // getFields lists public fields only, inherited ones included; only OptionItem and
            // List values are rewritten, and every other value stays as fastjson wrote it.
            for (java.lang.reflect.Field field : InfoCollectRequestEntity.class.getFields()) {
                Object value = field.get(entity);
                if (value instanceof OptionItem) {
                    // For example, businessTimeOption holding the 12-16小时 item is sent as "2".
                    json.put(field.getName(), ((OptionItem) value).code);
                } else if (value instanceof List) {
                    StringBuilder sb = new StringBuilder();
                    for (Object item : (List<?>) value) {
                        if (sb.length() > 0) {
                            sb.append(',');
                        }
                        // Every List field is taken to hold OptionItem elements; payWayOptions
                        // holding the cash and WeChat items becomes "1,3", and an empty list
                        // becomes "".
                        sb.append(((OptionItem) item).code);
                    }
                    json.put(field.getName(), sb.toString());
                }
            }
            // The id is put last, so it replaces any id the entity wrote; a null collectId becomes
            // "".
            json.put("id", collectId == null ? "" : collectId);
        } catch (JSONException | IllegalAccessException e) {
            // Any JSON or reflection error gives an empty object, not a partial one.
            json = new JSONObject();
        }
        return json;
    }

    /** Reads back what createRequestJSON sent: the info JSON, with the file URLs merged in. */
    public static InfoCollectRequestEntity convertToRequestEntity(String collectInfo, String collectFiles) {
        InfoCollectRequestEntity entity = new InfoCollectRequestEntity();
        try {
            // collectInfo is read first and collectFiles second, so a field present in both ends
            // up with the file JSON's value.
            for (String source : Arrays.asList(collectInfo, collectFiles)) {
                // Null, empty or non-object text is skipped instead of parsed.
                if (source == null || source.isEmpty() || !source.trim().startsWith("{")) {
                    continue;
                }
                JSONObject json = new JSONObject(source);
                for (java.lang.reflect.Field field : InfoCollectRequestEntity.class.getFields()) {
                    // Only public fields whose names are keys in the JSON are filled; the others
                    // keep their defaults.
                    if (!json.has(field.getName())) {
                        continue;
                    }
                    String text = json.optString(field.getName());
                    // Strings are copied as text; fields of any type other than String, OptionItem
                    // or List are skipped.
                    if (field.getType() == String.class) {
                        field.set(entity, text);
                    } else if (field.getType() == OptionItem.class) {
                        field.set(entity, findOption(field.getName(), text));
                    } else if (field.getType() == List.class) {
                        List<OptionItem> items = new ArrayList<>();
                        // "1,3" for payWayOptions gives the cash and WeChat items; an empty text
                        // splits into one empty code, which findOption maps to null, so the list
                        // ends up empty.
                        for (String code : text.split(",")) {
                            OptionItem item = findOption(field.getName(), code);
                            if (item != null) {
                                items.add(item);
                            }
                        }
                        field.set(entity, items);
                    }
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            // On an error the entity is returned with whatever was filled before it.
            return entity;
        }
        return entity;
    }

    private static OptionItem findOption(String fieldName, String code) {
        List<OptionItem> source;
        // Any field name not listed here, each yes/no field among them, uses yesNoList.
        switch (fieldName) {
            case "businessTimeOption": source = businessTimeList; break;
            case "chainPropertyOption": source = chainPropertyList; break;
            case "chainScopeOption": source = chainScopeList; break;
            case "orderMethodOptions": source = orderMethodList; break;
            case "payWayOptions": source = payWayList; break;
            case "businessTypeOption": source = BusinessTypeList; break;
            case "businessSegmentationOption": // its code is the type's code and one digit
                // "31" loses its last character, giving type "3" and the list "31", "32", "39", so
                // 社区型 is found.
                source = getBusinessSegmentationListByType(code.replaceAll(".$", "")); break;
            case "marketTypeOption": source = marketTypeTypeList; break;
            case "townCountryClassifyOption": source = townCountryClassifyList; break;
            case "seasonCustomerTypeOption": source = seasonCustomerTypeList; break;
            default: source = yesNoList; break;
        }
        for (OptionItem item : source) {
            if (item.code.equals(code)) {
                return item;
            }
        }
        // A code found in no list still comes back as an item whose label is the code itself, so
        // an unknown value survives a round trip; only an empty code gives null.
        return code == null || code.isEmpty() ? null : new OptionItem(code, code);
    }
}
