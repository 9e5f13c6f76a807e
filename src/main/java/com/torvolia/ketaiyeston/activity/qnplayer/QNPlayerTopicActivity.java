/*
 * Shows a live topic's details from a LiveAdminInfo extra and controls entry to playback. initView
 * fills in the title, cover image, the date and viewer-count line and the HTML introduction, and
 * shows the password field only when permissions is "2". The confirm button checks the typed
 * password against the stored hash. It then opens QNPlayBackActivity when a playback URL exists,
 * or QNPlayerNewActivity otherwise, and finishes this screen in both cases. Tapping the title
 * bar's left icon or its title also finishes.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityQnPlayerTopicBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;

import cz.msebera.android.httpclient.util.TextUtils;

public class QNPlayerTopicActivity extends DataBindingActivity<ActivityQnPlayerTopicBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_qn_player_topic);
        binding.setView(this);
        initView();

        binding.consTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        binding.consTitle.tvTitle.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

    }

    private void initView() {
        final Intent intent = getIntent();
        // The extra is read without a null check, so callers must pass a LiveAdminInfo under
        // "data".
        final LiveAdminInfo info = (LiveAdminInfo) intent.getSerializableExtra("data");

        if (!TextUtils.isEmpty(info.getTitle())) {
            binding.consTitle.setTitle(info.getTitle());
        } else {
            binding.consTitle.setTitle("直播话题");
        }

        if (!TextUtils.isEmpty(info.getTotalLiveStatus())) {
            // Status "1" shows constraintLayout4, and "0" and "2" hide it. Any other value leaves
            // the layout's default visibility.
            switch (info.getTotalLiveStatus()) {
                case "1":
                    binding.constraintLayout4.setVisibility(View.VISIBLE);
                    break;
                case "0":
                case "2":
                    binding.constraintLayout4.setVisibility(View.GONE);
                    break;
            }
        }

        binding.etPassword.setVisibility(View.GONE);
        // Permission "2" is the password case, the same test the confirm handler uses for needPwd.
        if (!TextUtils.isEmpty(info.getPermissions()) && "2".equals(info.getPermissions())) {
            binding.etPassword.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(info.getImgUrl())) {
            String picPath = info.getImgUrl();
            // A path without "http" is treated as relative and gets HttpConstants.APP_URL
            // prefixed. For example, "/img/a.png" becomes APP_URL + "/img/a.png". no_pic is shown
            // if loading fails.
            if (picPath != null && !picPath.contains("http")) {
                picPath = HttpConstants.APP_URL + picPath;
            }
            ImageOptions options = ImageOptions.create()
                    .picPath(picPath)
                    .errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(binding.imgImgUrl, options);
        } else {
            String staticImg = info.getImgUrl();
            if (staticImg != null && !staticImg.contains("http")) {
                staticImg = HttpConstants.APP_URL + staticImg;
            }
            ImageOptions imgOption = ImageOptions.create()
                    .picPath(staticImg)
                    .errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(binding.imgImgUrl, imgOption);
        }
        if (!TextUtils.isEmpty(info.getTitle())) {
            binding.tvTitle.setText(info.getTitle());
        }
        // Builds "date | N人观看". For example, date D and count 12 give "D | 12人观看". With no date,
        // the text starts with the separator; with no count, only the date remains.
        StringBuffer dateLiveSB = new StringBuffer();
        if (!TextUtils.isEmpty(info.getLiveDate())) {
            dateLiveSB.append(info.getLiveDate());
        } else {
            dateLiveSB.append("");
        }
        if (!TextUtils.isEmpty(info.getTotalPerson())) {
            dateLiveSB.append(" | ");
            dateLiveSB.append(info.getTotalPerson());
            dateLiveSB.append("人观看");
        } else {
            dateLiveSB.append("");
        }
        binding.tvLiveDate.setText(dateLiveSB);
        if (!TextUtils.isEmpty(info.getLiveIntroduce())) {
            // The introduction is stored as HTML, and Html.fromHtml renders its markup.
            binding.tvLiveIntroduce.setText(Html.fromHtml(info.getLiveIntroduce()));
        }
        binding.tvOk.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The checks run in order: the stored hash must be present, then the typed input,
                // and then the MD5 of the input must equal the stored password exactly.
                final boolean needPwd = "2".equals(info.getPermissions());
                if (needPwd && TextUtils.isEmpty(info.getPassword())) {
                    getToastInfo("权限密码为空！");
                    return;
                }
                String pwd = binding.etPassword.getText().toString();
                if (needPwd && TextUtils.isEmpty(pwd)) {
                    getToastInfo("请输入验证密码！");
                    return;
                }

                if (needPwd && !info.getPassword().equals(MD5.md5(pwd))) {
                    getToastInfo("您输入的权限密码有误，请重新输入！");
                    return;
                } else {
                    // A non-empty playback URL routes to QNPlayBackActivity and an empty one to
                    // QNPlayerNewActivity. Both receive the same info under "data".
                    if (!TextUtils.isEmpty(info.getPlaybackUrl())) {
                        Intent gotoDetail = new Intent(QNPlayerTopicActivity.this, QNPlayBackActivity.class);
                        gotoDetail.putExtra("data", info);
                        startActivity(gotoDetail);
                        finish();
                    } else {
                        Intent gotoDetail = new Intent(QNPlayerTopicActivity.this, QNPlayerNewActivity.class);
                        gotoDetail.putExtra("data", info);
                        startActivity(gotoDetail);
                        finish();
                    }
                }
            }
        });
    }
}
