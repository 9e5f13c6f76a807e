/*
 * Lists bank cards for choosing a payment card, showing the last four digits, a bank icon and a
 * check mark. A card whose bank number is "lfq001" hides the card layout and shows the lfq_iv
 * image instead. The icon is first read from the bundled asset bank_icon/a<bankNo>.png and loaded
 * from the server only when that asset is not found. The check mark depends on both the card's own
 * isSelect flag and the adapter's selectPos, which setSelectNone and setSelectReset change before
 * refreshing the list.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.util.AssestUtil;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;

import java.util.List;

/**
 * 银行卡列表adapter
 */
public class MyBankListAdapter extends CommonAdapter<BankCard> {

    /**
     * -1 hides every check mark; any other value lets cards flagged isSelect show theirs, and
     * convert then overwrites it with that card's row position.
     */
    private int selectPos = -1;

    public MyBankListAdapter(Context context, List<BankCard> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    public MyBankListAdapter(Context context, List<BankCard> mBankList) {
        super(context, mBankList, R.layout.item_my_bank_pay_card);
    }



    @Override
    public void convert(ViewHolder holder, BankCard bankCard) {
        holder.setText(R.id.last_four_num_tv, bankCard.getLast4());
        RelativeLayout cardRl = holder.getView(R.id.card_rl);
        ImageView lfqIv = holder.getView(R.id.lfq_iv);
        if ("lfq001".equals(bankCard.getBankNo())) {
            cardRl.setVisibility(View.GONE);
            lfqIv.setVisibility(View.VISIBLE);
        } else {
            cardRl.setVisibility(View.VISIBLE);
            lfqIv.setVisibility(View.GONE);
        }
        ImageView iconIv = holder.getView(R.id.icon_iv);
        // For a bank number such as 123 the asset path is "bank_icon/a123.png".
        Bitmap bitBak = AssestUtil.getImageFromAssetsFile(mContext, "bank_icon/a" + bankCard.getBankNo() + ".png");
        if (bitBak != null) {
            iconIv.setImageBitmap(bitBak);
        } else {
            ImageOptions imageOptions = ImageOptions.create().picPath(HttpConstants.APP_URL + bankCard.getBankIcon())
                    .errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(iconIv, imageOptions);
        }
        ImageView checkIv = holder.getView(R.id.check_iv);
        // After setSelectNone even a card flagged isSelect shows the unchecked image; after
        // setSelectReset the flagged cards show the check again.
        if (!bankCard.isSelect() || selectPos == -1) {
            checkIv.setBackgroundResource(R.mipmap.weigx);
        } else {
            selectPos = holder.getPosition();
            checkIv.setBackgroundResource(R.mipmap.goux);
        }
    }

    /**
     * Clears every check mark while leaving the cards' own isSelect flags unchanged.
     */
    public void setSelectNone() {
        selectPos = -1;
        notifyDataSetChanged();
    }

    /**
     * Any value other than -1 re-enables the check marks; 0 is simply the value used here.
     */
    public void setSelectReset() {
        selectPos = 0;
        notifyDataSetChanged();
    }
}
