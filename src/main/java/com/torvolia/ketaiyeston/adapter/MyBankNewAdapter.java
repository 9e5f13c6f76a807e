/*
 * Displays bank cards as colored tiles with the first four digits of the decoded card number, the
 * bank name, the last four digits and a bank icon. History lists use a gray tile for every card,
 * while other lists alternate blue and red by row position. The icon comes from the bundled asset
 * for the bank number when present, otherwise from the server.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.util.AssestUtil;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;

import java.util.List;

public class MyBankNewAdapter extends CommonAdapter<BankCard> {

    /**
     * False unless the three-argument constructor is used, so only that constructor can switch the
     * list to gray tiles.
     */
    private boolean isHistory;

    public MyBankNewAdapter(Context context, List<BankCard> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public MyBankNewAdapter(Context context, List<BankCard> mBankList) {
        super(context, mBankList, R.layout.item_my_bank_card);
    }

    public MyBankNewAdapter(Context context, List<BankCard> mBankList, boolean isHistory) {
        super(context, mBankList, R.layout.item_my_bank_card);
        this.isHistory = isHistory;
    }


    @Override
    public void convert(ViewHolder holder, BankCard bankCard) {
        // substring(0, 4) throws StringIndexOutOfBoundsException when the decoded card number has
        // fewer than four characters.
        holder.setText(R.id.frist_four_num_tv, bankCard.getDecodeCardNo().substring(0, 4));
        holder.setText(R.id.bank_name_tv, bankCard.getBankName());
        holder.setText(R.id.last_four_num_tv, bankCard.getLast4());
        LinearLayout rootLl = holder.getView(R.id.root_ll);
        int position = holder.getPosition();
        if (isHistory) {
            rootLl.setBackgroundResource(R.drawable.shap_card_gray_bg);
        } else {
            // Even positions get blue and odd ones red, so rows 0, 1, 2, 3 show blue, red, blue,
            // red.
            if (position % 2 == 0) {
                rootLl.setBackgroundResource(R.drawable.shap_card_blue_bg);
            } else {
                rootLl.setBackgroundResource(R.drawable.shap_card_red_bg);
            }
        }
        ImageView iconIv = holder.getView(R.id.icon_iv);
        // The bundled asset is tried first so banks with a local icon need no network load.
        Bitmap bitBak = AssestUtil.getImageFromAssetsFile(mContext, "bank_icon/a" + bankCard.getBankNo() + ".png");
        if (bitBak != null) {
            iconIv.setImageBitmap(bitBak);
        } else {
            ImageOptions imageOptions = ImageOptions.create().picPath(HttpConstants.APP_URL + bankCard.getBankIcon())
                    .errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(iconIv, imageOptions);
        }
    }
}
