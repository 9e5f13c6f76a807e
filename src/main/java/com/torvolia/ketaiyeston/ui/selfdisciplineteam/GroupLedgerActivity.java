/*
 * Menu screen for the group's ledger documents. Each public start method opens the in-app web page
 * for one fixed URL constant and uses a string resource as the page title. Nothing is stored
 * between calls, so the methods may run in any order and any number of times.
 */
package com.torvolia.ketaiyeston.ui.selfdisciplineteam;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivitySelfDisciplineGroupLedgerBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.network.HttpConstants;

public class GroupLedgerActivity extends DataBindingActivity<ActivitySelfDisciplineGroupLedgerBinding> {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_self_discipline_group_ledger);
        // Only the activity is bound, with no view model, because every action is a page launch.
        binding.setView(this);
    }

    /**
     * 小组宪章
     */
    public void startCharter() {
        IntentUtils.gotoH5Activity(this, HttpConstants.GROUP_LEDGER_CONSTITUTION, getString(R.string.text_charter));
    }

    /**
     * 服务公约
     */
    public void startConvention() {
        IntentUtils.gotoH5Activity(this, HttpConstants.GROUP_LEDGER_CONVENTION, getString(R.string.text_convention));
    }

    /**
     * 【服务承诺】
     */
    public void startServiceCommitment() {
        IntentUtils.gotoH5Activity(this, HttpConstants.GROUP_LEDGER_SERVICE_COMMITMENT, getString(R.string.text_service_commitment));
    }

    /**
     * 【商务承诺】
     */
    public void startBusinessCommitment() {
        IntentUtils.gotoH5Activity(this, HttpConstants.GROUP_LEDGER_BUSINESS_COMMITMENT, getString(R.string.text_business_commitment));
    }

    /**
     * 【工作制度】
     */
    public void startWorkSystem() {
        IntentUtils.gotoH5Activity(this, HttpConstants.GROUP_LEDGER_WORKING_SYSTEM, getString(R.string.text_working_system));
    }

    /**
     * 【岗位职责】
     */
    public void startJobResponsibilities() {
        IntentUtils.gotoH5Activity(this, HttpConstants.GROUP_LEDGER_RESPONSIBILITY, getString(R.string.text_job_responsibilities));
    }
}
