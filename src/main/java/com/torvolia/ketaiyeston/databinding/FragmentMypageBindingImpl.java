/*
 * Binds the my-page layout's views to a MyPageFragment and a MyPageViewModel. Setting either
 * variable, or a change in one of the four observed LiveData values, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then takes those bits, re-reads only the sections they select
 * and pushes the results into the views. The listeners built in the constructor carry numeric
 * source ids that route clicks back into _internalCallbackOnClick or _internalCallbackRun, which
 * read the current fragment and view model at click time and forward to fragment methods. The
 * constructor ends with invalidateAll so that the first pass installs every listener and the fixed
 * styling.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

/**
 * Implementing both callback listener interfaces lets this one instance receive every click and
 * run callback and tell them apart by the source id each listener was built with.
 */
public class FragmentMypageBindingImpl extends FragmentMypageBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener, com.torvolia.ketaiyeston.generated.callback.Runnable.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their slots 24 to 33 in
     * the bindings array; slots 0 to 23 are found by mapBindings through the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 24);
        sViewsWithIds.put(R.id.textView8, 25);
        sViewsWithIds.put(R.id.textView9, 26);
        sViewsWithIds.put(R.id.textView10, 27);
        sViewsWithIds.put(R.id.textView11, 28);
        sViewsWithIds.put(R.id.view2, 29);
        sViewsWithIds.put(R.id.textView13, 30);
        sViewsWithIds.put(R.id.textView20, 31);
        sViewsWithIds.put(R.id.textView21, 32);
        sViewsWithIds.put(R.id.view1, 33);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Shows the pending order count and is made visible only while that count is above zero; also
     * gets a fixed corner and stroke on the first pass.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Constraint group whose click is wired through AppBindingAdapter.setOnGroupClick to the
     * single Runnable callback rather than to a click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    /**
     * Clicking it fires source id 2, the check-in action.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    /**
     * The only Runnable, source id 1; it goes to _internalCallbackRun, which does not look at the
     * id.
     */
    @Nullable
    private final java.lang.Runnable mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the inflated tree and fills a 34-slot array, one more than the highest
     * slot index 33 used below.
     */
    public FragmentMypageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of LiveData slots this binding observes, matching cases 0 to 3
     * in onFieldChange; each cast picks the slot that the superclass constructor expects in that
     * argument position.
     */
    private FragmentMypageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (com.torvolia.ketaiyeston.ui.mypage.StarLevelView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[14]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[16]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[21]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[22]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[29]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            );
        // Clears the tag that mapBindings used to locate each bound view, leaving the view's tag
        // free.
        this.imageView2.setTag(null);
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.starLevelView.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.view.setTag(null);
        this.view4.setTag(null);
        this.view5.setTag(null);
        this.view6.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 11);
        mCallback70 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback71 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 9);
        mCallback80 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 12);
        mCallback78 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 10);
        mCallback74 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 6);
        mCallback76 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 8);
        mCallback75 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 7);
        mCallback69 = new com.torvolia.ketaiyeston.generated.callback.Runnable(this, 1);
        mCallback72 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 4);
        mCallback73 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty so that the first executeBindings pass attaches these listeners
        // and applies the fixed corners and strokes.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in; any pending bits that this drops are harmless because
     * 0x40 is part of every section mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; this layout has no child bindings to ask
     * as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so the caller can tell the variable
     * was not taken. A value of the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.mypage.MyPageFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.mypage.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in none of the masks that executeBindings tests, so setting only the fragment
     * updates no view. The click handlers still pick up the new fragment because they read mView
     * when they fire.
     */
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.mypage.MyPageFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in all four data section masks (0x61, 0x62, 0x64, 0x68), so a new view model
     * makes every LiveData be read again and re-registered.
     */
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.mypage.MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 order
     * count, 1 user, 2 member info, 3 check-in state. Any other id returns false, and no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToBePaidOrderNum((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.ClientUser>) object, fieldId);
            case 2 :
                return onChangeViewModelMemberInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.MemberInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelHasCheckedInToday((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all; only that id sets the bit, and true tells the caller to
     * request a rebind. Bit 0x1 drives the order count text and its visibility.
     */
    private boolean onChangeViewModelToBePaidOrderNum(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Integer> ViewModelToBePaidOrderNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the avatar, user name, masked phone text and prefixed member code text.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.ClientUser> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the card image, star level and point total text.
     */
    private boolean onChangeViewModelMemberInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.MemberInfo> ViewModelMemberInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the check-in message text.
     */
    private boolean onChangeViewModelHasCheckedInToday(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasCheckedInToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a local copy of the dirty bits; the branch bits 0x80 to 0x400 are only ever set in
     * that copy, never in mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so the whole pass works from one consistent pair even if a
        // setter runs meanwhile.
        com.torvolia.ketaiyeston.ui.mypage.MyPageFragment view = mView;
        com.torvolia.ketaiyeston.ui.mypage.MyPageViewModel viewModel = mViewModel;
        java.lang.String stringValueOfViewModelMemberInfoGetValueGetTotalPoint = null;
        java.lang.Integer viewModelToBePaidOrderNumGetValue = null;
        java.lang.Boolean viewModelHasCheckedInTodayGetValue = null;
        // These defaults are what views receive when a section does not run. safeUnbox turns a
        // null Boolean into false and a null Integer into 0.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasCheckedInTodayGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelToBePaidOrderNumGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelToBePaidOrderNumGetValueInt0 = false;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Integer> viewModelToBePaidOrderNum = null;
        java.lang.String viewModelToBePaidOrderNumGetValueToString = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.MemberInfo> viewModelMemberInfo = null;
        java.lang.String viewModelUserGetValueHeadUrl = null;
        java.lang.String myPageConverterGetEncryptionPhoneNumberViewModelUserGetValueMobile = null;
        java.lang.String viewModelUserGetValueMobileJavaLangObjectNullKTYTViewModelUserGetValueMobileString = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.ClientUser> viewModelUser = null;
        java.lang.String viewModelUserGetValueMobile = null;
        com.torvolia.ketaiyeston.model.bean.ClientUser viewModelUserGetValue = null;
        java.lang.String viewModelHasCheckedInTodayGetValueTextViewGetResourcesGetStringRStringMyPageHasCheckedInTodayMsgTextViewGetResourcesGetStringRStringMyPageCheckInMsg = null;
        java.lang.String viewModelUserGetValueUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasCheckedInToday = null;
        com.torvolia.ketaiyeston.model.data.MemberInfo viewModelMemberInfoGetValue = null;
        int viewModelMemberInfoGetValueGetTotalPoint = 0;
        int myPageConverterGetCardByPointsViewModelMemberInfoGetValueGetTotalPoint = 0;
        int myPageConverterGetVipLevelViewModelMemberInfoGetValueGetTotalPoint = 0;
        boolean viewModelUserGetValueMobileJavaLangObjectNull = false;

        // 0x6f covers the four LiveData bits, the view model bit and the full-rebind bit. A change
        // to the fragment alone (0x10) skips every read below.
        if ((dirtyFlags & 0x6fL) != 0) {



                // Order count section, entered for bits 0x1, 0x20 or 0x40.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toBePaidOrderNum
                            viewModelToBePaidOrderNum = viewModel.getToBePaidOrderNum();
                        }
                        // Moves observer slot 0 onto the current LiveData, or drops it when there
                        // is none, so a replaced view model's old LiveData no longer marks this
                        // binding dirty.
                        updateLiveDataRegistration(0, viewModelToBePaidOrderNum);


                        if (viewModelToBePaidOrderNum != null) {
                            // read viewModel.toBePaidOrderNum.getValue()
                            viewModelToBePaidOrderNumGetValue = viewModelToBePaidOrderNum.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toBePaidOrderNum.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelToBePaidOrderNumGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToBePaidOrderNumGetValue);


                        // A null value leaves the text null while the unboxed count is 0, which
                        // hides the badge. For example 3 gives text "3" and visible; 0 gives "0"
                        // but hidden; null gives no text and hidden.
                        if (viewModelToBePaidOrderNumGetValue != null) {
                            // read viewModel.toBePaidOrderNum.getValue().toString()
                            viewModelToBePaidOrderNumGetValueToString = viewModelToBePaidOrderNumGetValue.toString();
                        }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.toBePaidOrderNum.getValue()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelToBePaidOrderNumGetValueInt0 = androidxDatabindingViewDataBindingSafeUnboxViewModelToBePaidOrderNumGetValue > 0;
                }
                // User section, entered for bits 0x2, 0x20 or 0x40; head URL, mobile and name stay
                // null when there is no user value.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.getUser();
                        }
                        updateLiveDataRegistration(1, viewModelUser);


                        if (viewModelUser != null) {
                            // read viewModel.user.getValue()
                            viewModelUserGetValue = viewModelUser.getValue();
                        }


                        // All three fields come from the same ClientUser snapshot, so the avatar,
                        // name and phone texts cannot mix two users.
                        if (viewModelUserGetValue != null) {
                            // read viewModel.user.getValue().getHeadUrl()
                            viewModelUserGetValueHeadUrl = viewModelUserGetValue.getHeadUrl();
                            // read viewModel.user.getValue().getMobile()
                            viewModelUserGetValueMobile = viewModelUserGetValue.getMobile();
                            // read viewModel.user.getValue().getUserName()
                            viewModelUserGetValueUserName = viewModelUserGetValue.getUserName();
                        }
                    // read com.torvolia.ketaiyeston.ui.mypage.MyPageConverter.getEncryptionPhoneNumber(viewModel.user.getValue().getMobile())
                    myPageConverterGetEncryptionPhoneNumberViewModelUserGetValueMobile = com.torvolia.ketaiyeston.ui.mypage.MyPageConverter.getEncryptionPhoneNumber(viewModelUserGetValueMobile);


                    // read viewModel.user.getValue().getMobile() != null
                    viewModelUserGetValueMobileJavaLangObjectNull = viewModelUserGetValueMobile != null;
                // Records in the local copy which side of the mobile null test was taken; 0x400
                // lets the block below build the prefixed string only when a mobile exists.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelUserGetValueMobileJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
                // Member info section. When the LiveData or its value is null the point total
                // stays 0, so the text reads "0" and both converters receive 0.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.memberInfo
                            viewModelMemberInfo = viewModel.getMemberInfo();
                        }
                        updateLiveDataRegistration(2, viewModelMemberInfo);


                        if (viewModelMemberInfo != null) {
                            // read viewModel.memberInfo.getValue()
                            viewModelMemberInfoGetValue = viewModelMemberInfo.getValue();
                        }


                        // The same total feeds three outputs: the point text, the card image
                        // resource from getCardByPoints and the star count from getVipLevel.
                        if (viewModelMemberInfoGetValue != null) {
                            // read viewModel.memberInfo.getValue().getTotalPoint()
                            viewModelMemberInfoGetValueGetTotalPoint = viewModelMemberInfoGetValue.getTotalPoint();
                        }

                    // read String.valueOf(viewModel.memberInfo.getValue().getTotalPoint())
                    stringValueOfViewModelMemberInfoGetValueGetTotalPoint = java.lang.String.valueOf(viewModelMemberInfoGetValueGetTotalPoint);

                    // read com.torvolia.ketaiyeston.ui.mypage.MyPageConverter.getCardByPoints(viewModel.memberInfo.getValue().getTotalPoint())
                    myPageConverterGetCardByPointsViewModelMemberInfoGetValueGetTotalPoint = com.torvolia.ketaiyeston.ui.mypage.MyPageConverter.getCardByPoints(viewModelMemberInfoGetValueGetTotalPoint);

                    // read com.torvolia.ketaiyeston.ui.mypage.MyPageConverter.getVipLevel(viewModel.memberInfo.getValue().getTotalPoint())
                    myPageConverterGetVipLevelViewModelMemberInfoGetValueGetTotalPoint = com.torvolia.ketaiyeston.ui.mypage.MyPageConverter.getVipLevel(viewModelMemberInfoGetValueGetTotalPoint);
                }
                // Check-in section. A null or false value selects the check-in prompt string and
                // true selects the already-checked-in string, both read from textView6's
                // resources.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasCheckedInToday
                            viewModelHasCheckedInToday = viewModel.getHasCheckedInToday();
                        }
                        updateLiveDataRegistration(3, viewModelHasCheckedInToday);


                        if (viewModelHasCheckedInToday != null) {
                            // read viewModel.hasCheckedInToday.getValue()
                            viewModelHasCheckedInTodayGetValue = viewModelHasCheckedInToday.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasCheckedInToday.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelHasCheckedInTodayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCheckedInTodayGetValue);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasCheckedInTodayGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasCheckedInToday.getValue()) ? @string/my_page_has_checked_in_today_msg : @string/my_page_check_in_msg
                    viewModelHasCheckedInTodayGetValueTextViewGetResourcesGetStringRStringMyPageHasCheckedInTodayMsgTextViewGetResourcesGetStringRStringMyPageCheckInMsg = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasCheckedInTodayGetValue) ? (textView6.getResources().getString(R.string.my_page_has_checked_in_today_msg)) : (textView6.getResources().getString(R.string.my_page_check_in_msg)));
                }
        }
        // With mobile "123" this builds "KTYT123"; with a null mobile bit 0x400 is never set, so
        // the string is not built.
        if ((dirtyFlags & 0x400L) != 0) {

                // read "KTYT" + viewModel.user.getValue().getMobile()
                viewModelUserGetValueMobileJavaLangObjectNullKTYTViewModelUserGetValueMobileString = "KTYT" + viewModelUserGetValueMobile;
        }
        // Picks the prefixed string when a mobile exists and "" otherwise, so textView12 is
        // emptied rather than showing "KTYTnull".
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.user.getValue().getMobile() != null ? "KTYT" + viewModel.user.getValue().getMobile() : ""
                viewModelUserGetValueMobileJavaLangObjectNullKTYTViewModelUserGetValueMobileString = ((viewModelUserGetValueMobileJavaLangObjectNull) ? (viewModelUserGetValueMobileJavaLangObjectNullKTYTViewModelUserGetValueMobileString) : (""));
        }
        // Pushes the user values; the avatar falls back to the header placeholder drawable, which
        // is passed to AppBindingAdapter.setImageUrl.
        if ((dirtyFlags & 0x62L) != 0) {

            AppBindingAdapter.setImageUrl(this.imageView2, viewModelUserGetValueHeadUrl, getDrawableFromResource(this.imageView2, R.drawable.ic_my_page_header_place_holder), (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, viewModelUserGetValueMobileJavaLangObjectNullKTYTViewModelUserGetValueMobileString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, viewModelUserGetValueUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, myPageConverterGetEncryptionPhoneNumberViewModelUserGetValueMobile);
        }
        // Runs only when bit 0x40 is set, which invalidateAll does. Listeners and fixed corner and
        // stroke values depend on no data, so a data change does not repeat this work.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageView5.setOnClickListener(mCallback71);
            AppBindingAdapter.setCorner(this.mboundView15, "7.5");
            AppBindingAdapter.setStroke(this.mboundView15, 1, getColorFromResource(this.mboundView15, R.color.UnionPayColorPrimary), 0, 0);
            AppBindingAdapter.setOnGroupClick(this.mboundView3, mCallback69);
            this.mboundView4.setOnClickListener(mCallback70);
            AppBindingAdapter.setCorner(this.mboundView4, "16,0,16,0");
            this.textView14.setOnClickListener(mCallback72);
            this.textView15.setOnClickListener(mCallback73);
            this.textView16.setOnClickListener(mCallback74);
            this.textView17.setOnClickListener(mCallback75);
            this.textView19.setOnClickListener(mCallback76);
            this.textView23.setOnClickListener(mCallback78);
            this.textView24.setOnClickListener(mCallback79);
            this.textView25.setOnClickListener(mCallback80);
            AppBindingAdapter.setCorner(this.view, "8");
            AppBindingAdapter.setCorner(this.view4, "8");
            this.view5.setOnClickListener(mCallback77);
            AppBindingAdapter.setCorner(this.view5, "8");
            AppBindingAdapter.setCorner(this.view6, "8");
        }
        // imageView5 gets its card image here; its click listener is set in the block above and
        // opens the member code screen through source id 3.
        if ((dirtyFlags & 0x64L) != 0) {

            AppBindingAdapter.setImageResource(this.imageView5, myPageConverterGetCardByPointsViewModelMemberInfoGetValueGetTotalPoint, (android.graphics.drawable.Drawable) null);
            this.starLevelView.setLevel(myPageConverterGetVipLevelViewModelMemberInfoGetValueGetTotalPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, stringValueOfViewModelMemberInfoGetValueGetTotalPoint);
        }
        // Text and visibility come from the same read, so the badge never shows a count that its
        // visibility test did not see.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelToBePaidOrderNumGetValueToString);
            AppBindingAdapter.setVisible(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxViewModelToBePaidOrderNumGetValueInt0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, viewModelHasCheckedInTodayGetValueTextViewGetResourcesGetStringRStringMyPageHasCheckedInTodayMsgTextViewGetResourcesGetStringRStringMyPageCheckInMsg);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 to 12 come from the listeners built in the constructor; the clicked view argument
        // is ignored, and any other id does nothing.
        switch(sourceId) {
            // Calls checkedIn only when the view model and its LiveData exist and the value is
            // false or null, since safeUnbox turns null into false; a true value makes the click
            // do nothing.
            case 2: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.mypage.MyPageFragment view = mView;
                // viewModel
                com.torvolia.ketaiyeston.ui.mypage.MyPageViewModel viewModel = mViewModel;
                // viewModel.hasCheckedInToday
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasCheckedInToday = null;



                if (viewModel != null) {
                    // read viewModel.hasCheckedInToday
                    viewModelHasCheckedInToday = viewModel.getHasCheckedInToday();


                    // check in only when not checked in today yet
                    if (viewModelHasCheckedInToday != null && !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCheckedInToday.getValue())) {
                        if (view != null) {
                            view.checkedIn();
                        }
                    }
                }
                break;
            }
            // Needs the fragment, the view model, the user LiveData and a user value, all
            // non-null, or the click is dropped. It then passes "KTYT" plus the mobile, or "" when
            // the mobile is null, the same rule that sets textView12.
            case 3: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.mypage.MyPageFragment view = mView;
                // viewModel
                com.torvolia.ketaiyeston.ui.mypage.MyPageViewModel viewModel = mViewModel;
                // viewModel.user.getValue().getMobile()
                java.lang.String viewModelUserGetValueMobile = null;
                // viewModel.user.getValue().getMobile() != null
                boolean viewModelUserGetValueMobileJavaLangObjectNull = false;
                // viewModel.user.getValue()
                com.torvolia.ketaiyeston.model.bean.ClientUser viewModelUserGetValue = null;
                // viewModel.user
                androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.ClientUser> viewModelUser = null;



                if ((view) != (null)) {
                    if ((viewModel) != (null)) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();


                        if ((viewModelUser) != (null)) {
                            // read viewModel.user.getValue()
                            viewModelUserGetValue = viewModelUser.getValue();


                            if ((viewModelUserGetValue) != (null)) {
                                // read viewModel.user.getValue().getMobile()
                                viewModelUserGetValueMobile = viewModelUserGetValue.getMobile();


                                // read viewModel.user.getValue().getMobile() != null
                                viewModelUserGetValueMobileJavaLangObjectNull = viewModelUserGetValueMobile != null;
                                if ((viewModelUserGetValueMobileJavaLangObjectNull) != (false)) {
                                    view.startMemberIdCode("KTYT" + viewModelUserGetValueMobile);
                                } else {
                                    view.startMemberIdCode("");
                                }
                            }
                        }
                    }
                }
                break;
            }
            // The order tabs pass these numbers to startOrder: textView14 gives 5, textView15
            // gives 1, textView16 gives 2, textView17 gives 3 and textView19 gives 4. A null
            // fragment drops the click.
            case 4: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.mypage.MyPageFragment view = mView;



                if ((view) != (null)) {
                    view.startOrder(5);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.mypage.MyPageFragment view = mView;



                if ((view) != (null)) {
                    view.startOrder(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.mypage.MyPageFragment view = mView;



                if ((view) != (null)) {
                    view.startOrder(2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.mypage.MyPageFragment view = mView;



                if ((view) != (null)) {
                    view.startOrder(3);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.mypage.MyPageFragment view = mView;



                if ((view) != (null)) {
                    view.startOrder(4);
                }
                break;
            }
            // Fired by view5.
            case 9: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.mypage.MyPageFragment view = mView;



                if ((view) != (null)) {
                    view.startSKYCard();
                }
                break;
            }
            // Fired by textView23.
            case 10: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.mypage.MyPageFragment view = mView;



                if ((view) != (null)) {
                    view.startHelpCenter();
                }
                break;
            }
            // Fired by textView24.
            case 11: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.mypage.MyPageFragment view = mView;



                if ((view) != (null)) {
                    view.startSetting();
                }
                break;
            }
            // Fired by textView25.
            case 12: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.mypage.MyPageFragment view = mView;



                if ((view) != (null)) {
                    view.startAbout();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not read because id 1 is the only Runnable. The null checks match case 3, but
     * the call goes to startPersonalInfo with "KTYT" plus the mobile, or "".
     */
    public final void _internalCallbackRun(int sourceId ) {
        // localize variables for thread safety
        // view
        com.torvolia.ketaiyeston.ui.mypage.MyPageFragment view = mView;
        // viewModel
        com.torvolia.ketaiyeston.ui.mypage.MyPageViewModel viewModel = mViewModel;
        // viewModel.user.getValue().getMobile()
        java.lang.String viewModelUserGetValueMobile = null;
        // viewModel.user.getValue()
        com.torvolia.ketaiyeston.model.bean.ClientUser viewModelUserGetValue = null;
        // viewModel.user
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.ClientUser> viewModelUser = null;
        // viewModel.user.getValue().getMobile() != null
        boolean viewModelUserGetValueMobileJavaLangObjectNull = false;



        if ((view) != (null)) {
            if ((viewModel) != (null)) {
                // read viewModel.user
                viewModelUser = viewModel.getUser();


                if ((viewModelUser) != (null)) {
                    // read viewModel.user.getValue()
                    viewModelUserGetValue = viewModelUser.getValue();


                    if ((viewModelUserGetValue) != (null)) {
                        // read viewModel.user.getValue().getMobile()
                        viewModelUserGetValueMobile = viewModelUserGetValue.getMobile();


                        // read viewModel.user.getValue().getMobile() != null
                        viewModelUserGetValueMobileJavaLangObjectNull = viewModelUserGetValueMobile != null;
                        if ((viewModelUserGetValueMobileJavaLangObjectNull) != (false)) {
                            view.startPersonalInfo("KTYT" + viewModelUserGetValueMobile);
                        } else {
                            view.startPersonalInfo("");
                        }
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toBePaidOrderNum
        flag 1 (0x2L): viewModel.user
        flag 2 (0x4L): viewModel.memberInfo
        flag 3 (0x8L): viewModel.hasCheckedInToday
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings (invalidateAll)
        flag 7 (0x80L): safeUnbox(viewModel.hasCheckedInToday.getValue()) is false
        flag 8 (0x100L): safeUnbox(viewModel.hasCheckedInToday.getValue()) is true
        flag 9 (0x200L): viewModel.user.getValue().getMobile() == null
        flag 10 (0x400L): viewModel.user.getValue().getMobile() != null
    flag mapping end*/
}
