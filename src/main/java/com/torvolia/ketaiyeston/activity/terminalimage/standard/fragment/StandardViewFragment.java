/*
 * Shows a list of display-standard images for one type and display type, and opens a full-screen
 * preview when an image is tapped. newInstance puts the two strings in the arguments, onCreate
 * reads them back, and onResume asks the view model to reload with them. onActivityCreated passes
 * the inherited view model and this fragment to the layout binding.
 */
package com.torvolia.ketaiyeston.activity.terminalimage.standard.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.FragmentStandardViewBinding;
import com.torvolia.ketaiyeston.databinding.ItemStandradViewBinding;
import com.torvolia.ketaiyeston.model.bean.StandardViewInfo;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaiyeston.widget.base.StateFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class StandardViewFragment extends StateFragment<StandardViewModel, FragmentStandardViewBinding> {

    private static final String TYPE = "type";
    private static final String DISPLAY_TYPE = "displayType";
    /**
     * Binds one row: it sets the info and the lifecycle owner, then wires a tap on the image to
     * the picture selector's preview. It is assigned in the instance initializer, so it exists
     * before any lifecycle callback runs.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemStandradViewBinding, StandardViewInfo> itemBinding;
    {
        this.itemBinding = (itemBinding, info)->{
            itemBinding.setInfo(info);
            itemBinding.setLifecycleOwner(this);
            itemBinding.imageView.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Taps on rows without an image URL are ignored. The stored URL is relative,
                    // so APP_URL is put in front of it, and the same full URL serves as the
                    // original, compressed and cropped path.
                    if(!TextUtils.isEmpty(info.getImgUrl())) {
                        List<LocalMedia> imgList = new ArrayList<>();
                        LocalMedia imgInfo = new LocalMedia();
                        imgInfo.setPath(HttpConstants.APP_URL + info.getImgUrl());// 原图的path
                        imgInfo.setCompressPath(HttpConstants.APP_URL + info.getImgUrl());//压缩后的图片path
                        imgInfo.setCutPath(HttpConstants.APP_URL + info.getImgUrl());//剪切后的图片path
                        // This runs before add, so the number is 0 for the single image, and the
                        // preview then opens at index 0.
                        imgInfo.setNum(imgList.size());
                        imgList.add(imgInfo);
                        PictureSelector.create(getActivity())
                                .themeStyle(R.style.picture_default_style)
                                .openExternalPreview(0, imgList);
                    }
                }
            });
        };
    }
    private String type;
    private String displayType;

    /**
     * The two strings travel only in the arguments Bundle, so they come back if the system
     * recreates the fragment.
     */
    public static StandardViewFragment newInstance(String type, String displayType) {
        StandardViewFragment fragment = new StandardViewFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        args.putString(DISPLAY_TYPE, displayType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, both fields stay null and are passed to refresh as null.
        if (getArguments() != null) {
            type = getArguments().getString(TYPE);
            displayType = getArguments().getString(DISPLAY_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_standard_view, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModel(viewModel);
        binding.setView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so coming back to the fragment always
        // refetches; the factory id is fixed to "0".
        viewModel.refresh("0", type, displayType);
    }
}
