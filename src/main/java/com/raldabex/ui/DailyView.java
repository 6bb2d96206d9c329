/*
 * Builds a settings panel from R.layout.daily, fills it from a JSON file at FileCfg.DAILY_PATH,
 * and writes it back when save is called. initView inflates the layout and binds every widget.
 * initData gives each spinner its option list from CfgManager and numbers the boss views, then
 * reads the file and pushes five DailyInfo sections into the widgets, skipping any that are null.
 * save runs the reverse path, building a fresh DailyInfo from the current widget state and
 * replacing the file. EventView, BossView and DailyFbssItemView each load and store their own part
 * through their read and save methods, and initListener makes four checkboxes mutually exclusive.
 */
package com.raldabex.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyjh.util.FileUtils;
import com.cyjh.widget.base.view.BaseView;
import com.cyjh.widget.util.JsonUtil;
import com.raldabex.ui.bean.daily.DailyAllSetInfo;
import com.raldabex.ui.bean.daily.DailyBossInfo;
import com.raldabex.ui.bean.daily.DailyFbSsInfo;
import com.raldabex.ui.bean.daily.DailyInfo;
import com.raldabex.ui.bean.daily.DailyOtherSetInfo;
import com.raldabex.ui.bean.daily.DailySetInfo;
import com.raldabex.ui.bean.daily.DailyZdjmzInfo;
import com.raldabex.ui.bean.daily.EventSetInfo;
import com.raldabex.ui.util.FileCfg;

import java.util.ArrayList;
import java.util.List;

/**
 * Widget fields are assigned only in initView, so initData, initListener and save all need it to
 * have run first. Each widget pairs with one field of a DailyInfo section, under a name that
 * mostly, but not always, matches.
 */
public class DailyView extends BaseView implements ISave {

    /**
     * spGjms, spMrczsj, etZsbcsl and etTlybcsl round-trip through DailyAllSetInfo as gjms, mrczsj,
     * zsbcs and tlybcsl.
     */
    private Spinner spGjms;
    private Spinner spMrczsj;
    private EditText etZsbcsl;
    private EditText etTlybcsl;
    /**
     * cbCztxz through cbQstrwjl map to DailySetInfo, and two names differ from their bean fields:
     * cbJgsxmd pairs with isJgsqmd and cbYqdmtly with isbYqdmtly.
     */
    private CheckBox cbCztxz;
    private CheckBox cbJgsxmd;
    private CheckBox cbZdlyj;
    private CheckBox cbZdlj;//自动领奖
    private CheckBox cbCmrmfzb;
    private CheckBox cbMr1zsck;
    private CheckBox cbZshxhqd;
    private CheckBox cbYqdmtly;
    private CheckBox cbQstqd;
    private CheckBox cbQstrwjl;
    /**
     * cbZxrw, spZxtl, cbCzhgrw and spCzhgrw are declared among the DailySetInfo widgets but are
     * stored in DailyOtherSetInfo. spCzhgrw goes to isCzHgRwIndex, which holds the selected item's
     * text, not a position.
     */
    private CheckBox cbZxrw;
    private Spinner spZxtl;
    private CheckBox cbCzhgrw;
    private Spinner spCzhgrw;
    /**
     * cbMrrw through spClfbTc belong to DailySetInfo; spClfbTc is saved as clFbXzLx and gets its
     * options from the getXzdj list.
     */
    private CheckBox cbMrrw;
    private CheckBox cbMrqhrw;
    private CheckBox cbMrpkrw;
    private CheckBox cbJbfb;
    private Spinner spJbfbNd;
    private CheckBox cbClfb;
    private Spinner spClfbNd;
    private Spinner spClfbLx;
    private CheckBox cbClfbTc;
    private Spinner spClfbTc;
    /**
     * Its one-of-four exclusivity with cbBossz, cbFbsxk and cbHdTyq comes from the listeners in
     * initListener.
     */
    private CheckBox cbCdzbrw;
    /**
     * spCdzbrwCz through etBosszFsjv are DailyOtherSetInfo values, and each spinner here takes its
     * option list from a matching CfgManager getter in initSp.
     */
    private Spinner spCdzbrwCz;
    private CheckBox cbFbsxk;
    private Spinner spFbsxlx;
    private Spinner spQhjhnd, spFbsx;
    private CheckBox cbHdTyq;
    private Spinner spHdWx;
    private Spinner spBxcHdxh;
    private CheckBox cbBossz;
    private CheckBox cbBosszZdsj;
    private Spinner spBosszZdsj;
    private EditText etBosszFsjv;
    /**
     * bv1 to bv7 map by position to entries 0 to 6 of dailyBossInfos and are numbered 1 to 7 by
     * initBossView.
     */
    private BossView bv1, bv2, bv3, bv4, bv5, bv6, bv7;

    /**
     * Nine item views, each read from and saved to its own DailyFbSsInfo field; for example
     * fbssRwhgd goes to fbssHgdrwInfo and fbssJbb to fbssJjbInfo.
     */
    private DailyFbssItemView fbssHd,
            fbssRwhgd,
            fbssJbb,
            fbssSpclb,
            fbssZbrw,
            fbssZyzs,
            fbssZezw,
            fbssZszl,
            fbssZr;

    /**
     * fbss1c to fbss7c map to fbssBossC1Info through fbssBossC7Info.
     */
    private DailyFbssItemView fbss1c, fbss2c, fbss3c, fbss4c, fbss5c, fbss6c, fbss7c;

    /**
     * Three colour groups of four boxes (a main box plus Dw1 to Dw3 in DailyZdjmzInfo), plus
     * cbZdjmzNdSd, which is stored as isAuto.
     */
    private CheckBox cbZdjmzNdRed, cbZdjmzNdRed1, cbZdjmzNdRed2, cbZdjmzNdRed3,
            cbZdjmzNdGray, cbZdjmzNdGray1, cbZdjmzNdGray2, cbZdjmzNdGray3,
            cbZdjmzNdHls, cbZdjmzNdHls1, cbZdjmzNdHls2, cbZdjmzNdHls3,
            cbZdjmzNdSd;


    /**
     * Its EventSetInfo is nested inside DailySetInfo.eventInfo rather than sitting at the top
     * level of DailyInfo.
     */
    private EventView eventView;

    public DailyView(Context context) {
        super(context);
    }

    public DailyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById calls below search this subtree and must come after this line.
        LayoutInflater.from(getContext()).inflate(R.layout.daily, this);

        eventView = findViewById(R.id.event_view);

        spGjms = findViewById(R.id.sp_gjms);
        spMrczsj = findViewById(R.id.sp_mrczsj);
        etTlybcsl = findViewById(R.id.et_tlybcsl);
        etZsbcsl = findViewById(R.id.et_zsbcsl);
        cbCztxz = findViewById(R.id.cb_cztxz);
        cbJgsxmd = findViewById(R.id.cb_jgsxmd);
        cbZdlyj = findViewById(R.id.cb_zdlyj);
        cbZdlj = findViewById(R.id.cb_zdlj);
        cbCmrmfzb = findViewById(R.id.cb_cmrmfzb);
        cbMr1zsck = findViewById(R.id.cb_mr1zsck);
        cbZshxhqd = findViewById(R.id.cb_zshxhqd);
        cbYqdmtly = findViewById(R.id.cb_yqdmtly);
        cbQstqd = findViewById(R.id.cb_qstqd);
        cbQstrwjl = findViewById(R.id.cb_qstrwjl);
        cbZxrw = findViewById(R.id.cb_zxrw);
        spZxtl = findViewById(R.id.sp_zxtl);
        cbCzhgrw = findViewById(R.id.cb_czhgrw);
        spCzhgrw = findViewById(R.id.sp_czhgrw);
        cbMrrw = findViewById(R.id.cb_mrrw);
        cbMrqhrw = findViewById(R.id.cb_mrqhrw);
        cbMrpkrw = findViewById(R.id.cb_mrpkrw);
        cbJbfb = findViewById(R.id.cb_jbfb);
        spJbfbNd = findViewById(R.id.sp_jbfb_nd);

        cbClfb = findViewById(R.id.cb_clfb);
        spClfbNd = findViewById(R.id.sp_clfb_nd);
        spClfbLx = findViewById(R.id.sp_clfb_lx);
        cbClfbTc = findViewById(R.id.cb_clfb_tc);
        spClfbTc = findViewById(R.id.sp_clfb_tc);

        cbCdzbrw = findViewById(R.id.rb_cdzbrw);
        spCdzbrwCz = findViewById(R.id.sp_cdzbrw_cz);
        cbFbsxk = findViewById(R.id.cb_fbsxk);
        spFbsxlx = findViewById(R.id.sp_fbsxlx);
        spQhjhnd = findViewById(R.id.sp_qhjhnd);
        spFbsx = findViewById(R.id.sp_fbsx);
        cbHdTyq = findViewById(R.id.cb_hd_tyq);
        spHdWx = findViewById(R.id.sp_hd_wuxian);
        spBxcHdxh = findViewById(R.id.sp_bxchdnd);

        cbBossz = findViewById(R.id.rb_bossz);
        cbBosszZdsj = findViewById(R.id.cb_bossz_zdsj);
        spBosszZdsj = findViewById(R.id.sp_bossz_zdsj);
        etBosszFsjv = findViewById(R.id.et_bossz_fsjv);

        bv1 = findViewById(R.id.bv_1);
        bv2 = findViewById(R.id.bv_2);
        bv3 = findViewById(R.id.bv_3);
        bv4 = findViewById(R.id.bv_4);
        bv5 = findViewById(R.id.bv_5);
        bv6 = findViewById(R.id.bv_6);
        bv7 = findViewById(R.id.bv_7);

        //副本扫荡
        fbssHd = findViewById(R.id.fbss_hd);
        fbssRwhgd = findViewById(R.id.fbss_rwhgd);
        fbssJbb = findViewById(R.id.fbss_jbb);
        fbssSpclb = findViewById(R.id.fbss_spclb);
        fbssZbrw = findViewById(R.id.fbss_zbrw);
        fbssZyzs = findViewById(R.id.fbss_zyzs);
        fbssZezw = findViewById(R.id.fbss_zezw);
        fbssZszl = findViewById(R.id.fbss_zszl);
        fbssZr = findViewById(R.id.fbss_zr);

        fbss1c = findViewById(R.id.fbss_1c);
        fbss2c = findViewById(R.id.fbss_2c);
        fbss3c = findViewById(R.id.fbss_3c);
        fbss4c = findViewById(R.id.fbss_4c);
        fbss5c = findViewById(R.id.fbss_5c);
        fbss6c = findViewById(R.id.fbss_6c);
        fbss7c = findViewById(R.id.fbss_7c);

        cbZdjmzNdRed = findViewById(R.id.cb_zdjmz_nd_red);
        cbZdjmzNdRed1 = findViewById(R.id.cb_zdjmz_nd_red_1);
        cbZdjmzNdRed2 = findViewById(R.id.cb_zdjmz_nd_red_2);
        cbZdjmzNdRed3 = findViewById(R.id.cb_zdjmz_nd_red_3);
        cbZdjmzNdGray = findViewById(R.id.cb_zdjmz_nd_gray);
        cbZdjmzNdGray1 = findViewById(R.id.cb_zdjmz_nd_gray_1);
        cbZdjmzNdGray2 = findViewById(R.id.cb_zdjmz_nd_gray_2);
        cbZdjmzNdGray3 = findViewById(R.id.cb_zdjmz_nd_gray_3);
        cbZdjmzNdHls = findViewById(R.id.cb_zdjmz_nd_hls);
        cbZdjmzNdHls1 = findViewById(R.id.cb_zdjmz_nd_hls_1);
        cbZdjmzNdHls2 = findViewById(R.id.cb_zdjmz_nd_hls_2);
        cbZdjmzNdHls3 = findViewById(R.id.cb_zdjmz_nd_hls_3);
        cbZdjmzNdSd = findViewById(R.id.cb_zdjmz_nd_sd);

    }

    /**
     * Spinner adapters and boss numbers are set up before the file is read, so the spinners have
     * options even when no saved file exists. With a file, each non-null section overrides its
     * widgets, and a null section leaves them as inflated.
     */
    @Override
    public void initData() {
        initSp();
        initBossView();
        // A null result means the file was missing or empty; the method then stops and every
        // widget keeps its layout default.
        DailyInfo dailyInfo = read();
        if (dailyInfo == null) {
            return;
        }
        DailyAllSetInfo dailyAllSetInfo = dailyInfo.dailyAllSetInfo;
        if (dailyAllSetInfo != null) {
            // setSp receives the same CfgManager list that initSp gave this spinner, plus the
            // saved text, because save stores getSelectedItem().toString() rather than a position.
            UiUtil.setSp(CfgManager.getInstance().getGjms(), dailyAllSetInfo.gjms, spGjms);
            UiUtil.setSp(CfgManager.getInstance().getMrczsj(), dailyAllSetInfo.mrczsj, spMrczsj);
            // The stored strings are shown as they are; save never writes them empty and uses "0"
            // instead.
            etZsbcsl.setText(dailyAllSetInfo.zsbcs);
            etTlybcsl.setText(dailyAllSetInfo.tlybcsl);
        }

        DailySetInfo dailySetInfo = dailyInfo.dailySetInfo;
        if (dailySetInfo != null) {
            cbCztxz.setChecked(dailySetInfo.isCztxz);
            cbJgsxmd.setChecked(dailySetInfo.isJgsqmd);
            cbZdlyj.setChecked(dailySetInfo.isZdlyj);
            cbZdlj.setChecked(dailySetInfo.isZdlj);
            cbCmrmfzb.setChecked(dailySetInfo.isCmrmfzb);
            cbMr1zsck.setChecked(dailySetInfo.isMr1zsck);
            cbZshxhqd.setChecked(dailySetInfo.isZshxhqd);
            cbYqdmtly.setChecked(dailySetInfo.isbYqdmtly);
            cbQstqd.setChecked(dailySetInfo.isQstqd);
            cbQstrwjl.setChecked(dailySetInfo.isQstrwjl);
            cbMrrw.setChecked(dailySetInfo.isMrRw);
            cbMrqhrw.setChecked(dailySetInfo.isMrQhRw);
            cbMrpkrw.setChecked(dailySetInfo.isMrPkRw);
            cbJbfb.setChecked(dailySetInfo.isJbFb);
            UiUtil.setSp(CfgManager.getInstance().getFbjj(), dailySetInfo.jbFbNd, spJbfbNd);
            cbClfb.setChecked(dailySetInfo.isClFb);
            UiUtil.setSp(CfgManager.getInstance().getClFbjj(), dailySetInfo.clFbNd, spClfbNd);
            UiUtil.setSp(CfgManager.getInstance().getClFbLx(), dailySetInfo.clFbLx, spClfbLx);
            cbClfbTc.setChecked(dailySetInfo.isClFbtc);
            UiUtil.setSp(CfgManager.getInstance().getXzdj(), dailySetInfo.clFbXzLx, spClfbTc);

            // A null eventInfo leaves eventView untouched.
            EventSetInfo eventSetInfo = dailySetInfo.eventInfo;
            if (eventSetInfo != null) eventView.read(eventSetInfo);
        }

        DailyOtherSetInfo dailyOtherSetInfo = dailyInfo.dailyOtherSetInfo;
        if (dailyOtherSetInfo != null) {
            cbZxrw.setChecked(dailyOtherSetInfo.isZxRw);
            UiUtil.setSp(CfgManager.getInstance().getYtlylx(), dailyOtherSetInfo.zxtl, spZxtl);
            cbCzhgrw.setChecked(dailyOtherSetInfo.isCzHgRw);
            UiUtil.setSp(CfgManager.getInstance().getCzhg(), dailyOtherSetInfo.isCzHgRwIndex, spCzhgrw);
            cbCdzbrw.setChecked(dailyOtherSetInfo.isCdZbRw);
            UiUtil.setSp(CfgManager.getInstance().getCz(), dailyOtherSetInfo.cdZbRwCz, spCdzbrwCz);
            cbFbsxk.setChecked(dailyOtherSetInfo.isFbsx);
            UiUtil.setSp(CfgManager.getInstance().getFbLx(), dailyOtherSetInfo.fbsxlx, spFbsxlx);
            UiUtil.setSp(CfgManager.getInstance().getQhjhnd(), dailyOtherSetInfo.qhjhnd, spQhjhnd);
            UiUtil.setSp(CfgManager.getInstance().getFbsx(), dailyOtherSetInfo.fbsx, spFbsx);
            cbHdTyq.setChecked(dailyOtherSetInfo.isHdTyq);
            UiUtil.setSp(CfgManager.getInstance().getHdWx(), dailyOtherSetInfo.hdwx, spHdWx);
            UiUtil.setSp(CfgManager.getInstance().getHdxh(), dailyOtherSetInfo.hdxh, spBxcHdxh);

            // If the group listeners are already attached when this runs, a file with several of
            // the four set keeps only the one applied last. The order here is cbCdzbrw, cbFbsxk,
            // cbHdTyq, then cbBossz, so cbBossz would win.
            cbBossz.setChecked(dailyOtherSetInfo.isBossZ);
            cbBosszZdsj.setChecked(dailyOtherSetInfo.isBossTime);
            UiUtil.setSp(CfgManager.getInstance().getTime(), dailyOtherSetInfo.bossTime, spBosszZdsj);
            etBosszFsjv.setText(dailyOtherSetInfo.bossFsjv);
            // Boss entries are applied by list position; setBossView describes how short lists are
            // handled.
            setBossView(dailyOtherSetInfo.dailyBossInfos);


        }

        // readFbss accepts null and then does nothing, so no check is needed here.
        DailyFbSsInfo dailyFbSsInfo = dailyInfo.fbSsInfo;
        readFbss(dailyFbSsInfo);

        DailyZdjmzInfo dailyZdjmzInfo = dailyInfo.dailyZdjmzInfo;
        if (dailyZdjmzInfo != null) {
            cbZdjmzNdRed.setChecked(dailyZdjmzInfo.isZdjmzRed);
            cbZdjmzNdRed1.setChecked(dailyZdjmzInfo.isZdjmzRedDw1);
            cbZdjmzNdRed2.setChecked(dailyZdjmzInfo.isZdjmzRedDw2);
            cbZdjmzNdRed3.setChecked(dailyZdjmzInfo.isZdjmzRedDw3);

            cbZdjmzNdGray.setChecked(dailyZdjmzInfo.isZdjmzGray);
            cbZdjmzNdGray1.setChecked(dailyZdjmzInfo.isZdjmzGrayDw1);
            cbZdjmzNdGray2.setChecked(dailyZdjmzInfo.isZdjmzGrayDw2);
            cbZdjmzNdGray3.setChecked(dailyZdjmzInfo.isZdjmzGrayDw3);

            cbZdjmzNdHls.setChecked(dailyZdjmzInfo.isZdjmzHls);
            cbZdjmzNdHls1.setChecked(dailyZdjmzInfo.isZdjmzHlsDw1);
            cbZdjmzNdHls2.setChecked(dailyZdjmzInfo.isZdjmzHlsDw2);
            cbZdjmzNdHls3.setChecked(dailyZdjmzInfo.isZdjmzHlsDw3);

            // The hand-picked setting is restored from isAuto, matching the name used in save.
            cbZdjmzNdSd.setChecked(dailyZdjmzInfo.isAuto);
        }

    }

    /**
     * Each call pairs a spinner with a CfgManager list, and initData passes that same list to
     * setSp for the same spinner. Keeping these pairs aligned lets a saved item text be matched
     * again on load.
     */
    private void initSp() {
        UiUtil.spinnercreateAdapter(getContext(), spGjms, CfgManager.getInstance().getGjms());
        UiUtil.spinnercreateAdapter(getContext(), spMrczsj, CfgManager.getInstance().getMrczsj());
        UiUtil.spinnercreateAdapter(getContext(), spJbfbNd, CfgManager.getInstance().getFbjj());
        UiUtil.spinnercreateAdapter(getContext(), spClfbNd, CfgManager.getInstance().getClFbjj());
        UiUtil.spinnercreateAdapter(getContext(), spClfbLx, CfgManager.getInstance().getClFbLx());
        UiUtil.spinnercreateAdapter(getContext(), spCzhgrw, CfgManager.getInstance().getCzhg());
        UiUtil.spinnercreateAdapter(getContext(), spCdzbrwCz, CfgManager.getInstance().getCz());
        UiUtil.spinnercreateAdapter(getContext(), spZxtl, CfgManager.getInstance().getYtlylx());
        UiUtil.spinnercreateAdapter(getContext(), spFbsxlx, CfgManager.getInstance().getFbLx());
        UiUtil.spinnercreateAdapter(getContext(), spQhjhnd, CfgManager.getInstance().getQhjhnd());
        UiUtil.spinnercreateAdapter(getContext(), spFbsx, CfgManager.getInstance().getFbsx());
        UiUtil.spinnercreateAdapter(getContext(), spClfbTc, CfgManager.getInstance().getXzdj());
        UiUtil.spinnercreateAdapter(getContext(), spHdWx, CfgManager.getInstance().getHdWx());
        UiUtil.spinnercreateAdapter(getContext(), spBxcHdxh, CfgManager.getInstance().getHdxh());
        UiUtil.spinnercreateAdapter(getContext(), spBosszZdsj, CfgManager.getInstance().getTime());
    }

    /**
     * Each of the sixteen item views is read only when its info is non-null, so a file lacking one
     * section leaves that item in its current state.
     */
    private void readFbss(DailyFbSsInfo dailyFbSsInfo) {
        if (dailyFbSsInfo != null) {
            if (dailyFbSsInfo.fbssHdInfo != null) {
                fbssHd.read(dailyFbSsInfo.fbssHdInfo);
            }
            if (dailyFbSsInfo.fbssHgdrwInfo != null) {
                fbssRwhgd.read(dailyFbSsInfo.fbssHgdrwInfo);
            }
            if (dailyFbSsInfo.fbssJjbInfo != null) {
                fbssJbb.read(dailyFbSsInfo.fbssJjbInfo);
            }
            if (dailyFbSsInfo.fbssSpClbInfo != null) {
                fbssSpclb.read(dailyFbSsInfo.fbssSpClbInfo);
            }
            if (dailyFbSsInfo.fbssZbrwInfo != null) {
                fbssZbrw.read(dailyFbSsInfo.fbssZbrwInfo);
            }
            if (dailyFbSsInfo.fbssZyzsInfo != null) {
                fbssZyzs.read(dailyFbSsInfo.fbssZyzsInfo);
            }
            if (dailyFbSsInfo.fbssZezwInfo != null) {
                fbssZezw.read(dailyFbSsInfo.fbssZezwInfo);
            }
            if (dailyFbSsInfo.fbssZszlInfo != null) {
                fbssZszl.read(dailyFbSsInfo.fbssZszlInfo);
            }
            if (dailyFbSsInfo.fbssZrInfo != null) {
                fbssZr.read(dailyFbSsInfo.fbssZrInfo);
            }
            if (dailyFbSsInfo.fbssBossC1Info != null) {
                fbss1c.read(dailyFbSsInfo.fbssBossC1Info);
            }
            if (dailyFbSsInfo.fbssBossC2Info != null) {
                fbss2c.read(dailyFbSsInfo.fbssBossC2Info);
            }
            if (dailyFbSsInfo.fbssBossC3Info != null) {
                fbss3c.read(dailyFbSsInfo.fbssBossC3Info);
            }
            if (dailyFbSsInfo.fbssBossC4Info != null) {
                fbss4c.read(dailyFbSsInfo.fbssBossC4Info);
            }
            if (dailyFbSsInfo.fbssBossC5Info != null) {
                fbss5c.read(dailyFbSsInfo.fbssBossC5Info);
            }
            if (dailyFbSsInfo.fbssBossC6Info != null) {
                fbss6c.read(dailyFbSsInfo.fbssBossC6Info);
            }
            if (dailyFbSsInfo.fbssBossC7Info != null) {
                fbss7c.read(dailyFbSsInfo.fbssBossC7Info);
            }
        }
    }

    /**
     * Unlike readFbss, this assigns all sixteen fields from the item views' save results, so each
     * written file carries every section.
     */
    private DailyFbSsInfo saveFbss() {
        DailyFbSsInfo dailyFbSsInfo = new DailyFbSsInfo();
        dailyFbSsInfo.fbssHdInfo = fbssHd.save();
        dailyFbSsInfo.fbssHgdrwInfo = fbssRwhgd.save();
        dailyFbSsInfo.fbssJjbInfo = fbssJbb.save();
        dailyFbSsInfo.fbssSpClbInfo = fbssSpclb.save();
        dailyFbSsInfo.fbssZbrwInfo = fbssZbrw.save();
        dailyFbSsInfo.fbssZyzsInfo = fbssZyzs.save();
        dailyFbSsInfo.fbssZezwInfo = fbssZezw.save();
        dailyFbSsInfo.fbssZszlInfo = fbssZszl.save();
        dailyFbSsInfo.fbssZrInfo = fbssZr.save();
        dailyFbSsInfo.fbssBossC1Info = fbss1c.save();
        dailyFbSsInfo.fbssBossC2Info = fbss2c.save();
        dailyFbSsInfo.fbssBossC3Info = fbss3c.save();
        dailyFbSsInfo.fbssBossC4Info = fbss4c.save();
        dailyFbSsInfo.fbssBossC5Info = fbss5c.save();
        dailyFbSsInfo.fbssBossC6Info = fbss6c.save();
        dailyFbSsInfo.fbssBossC7Info = fbss7c.save();
        return dailyFbSsInfo;
    }

    private void initFbss() {}

    /**
     * Numbers the boss views 1 to 7 in field order. An exception from one init is caught, and the
     * inits after it are skipped.
     */
    private void initBossView() {
        try {
            bv1.init(1);
            bv2.init(2);
            bv3.init(3);
            bv4.init(4);
            bv5.init(5);
            bv6.init(6);
            bv7.init(7);
        } catch (Exception e) {
        }


    }

    /**
     * Entries are applied by index, 0 to bv1 through 6 to bv7, and a null or empty list changes
     * nothing. With 4 entries, bv1 to bv4 are filled, then get(4) throws
     * IndexOutOfBoundsException, which is caught, so bv5 to bv7 keep their state. Entries beyond
     * index 6 are never read.
     */
    private void setBossView(List<DailyBossInfo> dailyBossInfos) {

        if (dailyBossInfos != null && !dailyBossInfos.isEmpty()) {
            try {
                bv1.read(dailyBossInfos.get(0));
                bv2.read(dailyBossInfos.get(1));
                bv3.read(dailyBossInfos.get(2));
                bv4.read(dailyBossInfos.get(3));
                bv5.read(dailyBossInfos.get(4));
                bv6.read(dailyBossInfos.get(5));
                bv7.read(dailyBossInfos.get(6));
            } catch (Exception e) {
            }
        }
    }

    /**
     * cbBossz, cbCdzbrw, cbFbsxk and cbHdTyq behave as one radio group: checking any of them
     * clears the other three. Unchecking one leaves the rest alone, so all four may be off at
     * once. Clearing a box calls its own listener with false, which does nothing, so these
     * listeners cannot loop.
     */
    @Override
    public void initListener() {
        cbBossz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbCdzbrw.setChecked(false);
                    cbFbsxk.setChecked(false);
                    cbHdTyq.setChecked(false);
                }
            }
        });
        cbCdzbrw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbBossz.setChecked(false);
                    cbFbsxk.setChecked(false);
                    cbHdTyq.setChecked(false);
                }
            }
        });
        cbFbsxk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbCdzbrw.setChecked(false);
                    cbBossz.setChecked(false);
                    cbHdTyq.setChecked(false);
                }
            }
        });
        cbHdTyq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    cbCdzbrw.setChecked(false);
                    cbBossz.setChecked(false);
                    cbFbsxk.setChecked(false);
                }
            }
        });
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both yield null. Otherwise the JSON is parsed
     * into a DailyInfo whose sections may each be null, and initData checks them one by one.
     */
    private DailyInfo read() {
        String content = FileUtils.readFileContent(FileCfg.DAILY_PATH);
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        return (DailyInfo) JsonUtil.parsData(content, DailyInfo.class);
    }

    /**
     * Builds a new DailyInfo entirely from the current widgets, so nothing from the old file
     * carries over. Every spinner must have a selected item, because getSelectedItem().toString()
     * is called on each one.
     */
    @Override
    public void save() {
        DailyInfo dailyInfo = new DailyInfo();

        DailyAllSetInfo dailyAllSetInfo = new DailyAllSetInfo();
        dailyAllSetInfo.gjms = spGjms.getSelectedItem().toString();
        dailyAllSetInfo.mrczsj = spMrczsj.getSelectedItem().toString();
        // The class removes every whitespace character, so " 1 2\n" becomes "12"; a field left
        // blank or holding only spaces is saved as "0".
        dailyAllSetInfo.tlybcsl = etTlybcsl.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
        if (dailyAllSetInfo.tlybcsl.isEmpty()) {
            dailyAllSetInfo.tlybcsl = "0";
        }
        // Same cleanup for zsbcs; the bean field is named zsbcs while the widget is etZsbcsl.
        dailyAllSetInfo.zsbcs = etZsbcsl.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
        if (dailyAllSetInfo.zsbcs.isEmpty()) {
            dailyAllSetInfo.zsbcs = "0";
        }
        dailyInfo.dailyAllSetInfo = dailyAllSetInfo;

        DailySetInfo dailySetInfo = new DailySetInfo();
        dailySetInfo.isCztxz = cbCztxz.isChecked();
        dailySetInfo.isJgsqmd = cbJgsxmd.isChecked();
        dailySetInfo.isZdlyj = cbZdlyj.isChecked();
        dailySetInfo.isZdlj = cbZdlj.isChecked();
        dailySetInfo.isCmrmfzb = cbCmrmfzb.isChecked();
        dailySetInfo.isMr1zsck = cbMr1zsck.isChecked();
        dailySetInfo.isZshxhqd = cbZshxhqd.isChecked();
        dailySetInfo.isbYqdmtly = cbYqdmtly.isChecked();
        dailySetInfo.isQstqd = cbQstqd.isChecked();
        dailySetInfo.isQstrwjl = cbQstrwjl.isChecked();
        dailySetInfo.isMrRw = cbMrrw.isChecked();
        dailySetInfo.isMrQhRw = cbMrqhrw.isChecked();
        dailySetInfo.isMrPkRw = cbMrpkrw.isChecked();
        dailySetInfo.isJbFb = cbJbfb.isChecked();
        dailySetInfo.jbFbNd = spJbfbNd.getSelectedItem().toString();
        dailySetInfo.isClFb = cbClfb.isChecked();
        dailySetInfo.clFbNd = spClfbNd.getSelectedItem().toString();
        dailySetInfo.clFbLx = spClfbLx.getSelectedItem().toString();
        dailySetInfo.isClFbtc = cbClfbTc.isChecked();
        dailySetInfo.clFbXzLx = spClfbTc.getSelectedItem().toString();
        // EventView supplies its own section, nested here so initData finds it under
        // dailySetInfo.eventInfo.
        dailySetInfo.eventInfo = eventView.save();
        dailyInfo.dailySetInfo = dailySetInfo;

        DailyOtherSetInfo dailyOtherSetInfo = new DailyOtherSetInfo();
        dailyOtherSetInfo.isZxRw = cbZxrw.isChecked();
        dailyOtherSetInfo.zxtl = spZxtl.getSelectedItem().toString();
        dailyOtherSetInfo.isCzHgRw = cbCzhgrw.isChecked();
        dailyOtherSetInfo.isCzHgRwIndex = spCzhgrw.getSelectedItem().toString();
        dailyOtherSetInfo.isCdZbRw = cbCdzbrw.isChecked();
        dailyOtherSetInfo.cdZbRwCz = spCdzbrwCz.getSelectedItem().toString();
        dailyOtherSetInfo.isFbsx = cbFbsxk.isChecked();
        dailyOtherSetInfo.fbsxlx = spFbsxlx.getSelectedItem().toString();
        dailyOtherSetInfo.qhjhnd = spQhjhnd.getSelectedItem().toString();
        dailyOtherSetInfo.fbsx = spFbsx.getSelectedItem().toString();
        dailyOtherSetInfo.isHdTyq = cbHdTyq.isChecked();
        dailyOtherSetInfo.hdwx = spHdWx.getSelectedItem().toString();
        dailyOtherSetInfo.hdxh = spBxcHdxh.getSelectedItem().toString();
        // The four group flags are stored as separate booleans; the one-at-a-time rule lives only
        // in the listeners, not in DailyOtherSetInfo.
        dailyOtherSetInfo.isBossZ = cbBossz.isChecked();
        dailyOtherSetInfo.isBossTime = cbBosszZdsj.isChecked();
        dailyOtherSetInfo.bossTime = spBosszZdsj.getSelectedItem().toString();
        // Same whitespace removal and "0" default as the DailyAllSetInfo text fields.
        dailyOtherSetInfo.bossFsjv = etBosszFsjv.getText().toString().replaceAll("[\\s\\t\\n\\r]", "");
        if (dailyOtherSetInfo.bossFsjv.isEmpty()) {
            dailyOtherSetInfo.bossFsjv = "0";
        }
        // Always seven entries in bv1 to bv7 order, matching the index mapping that setBossView
        // reads back.
        List<DailyBossInfo> dailyBossInfos = new ArrayList<DailyBossInfo>();
        dailyBossInfos.add(bv1.save());
        dailyBossInfos.add(bv2.save());
        dailyBossInfos.add(bv3.save());
        dailyBossInfos.add(bv4.save());
        dailyBossInfos.add(bv5.save());
        dailyBossInfos.add(bv6.save());
        dailyBossInfos.add(bv7.save());
        dailyOtherSetInfo.dailyBossInfos = dailyBossInfos;
        dailyInfo.dailyOtherSetInfo = dailyOtherSetInfo;

        dailyInfo.fbSsInfo = saveFbss();


        // Flat one-to-one mapping that mirrors initData, with cbZdjmzNdSd stored as isAuto.
        DailyZdjmzInfo dailyZdjmzInfo = new DailyZdjmzInfo();
        dailyZdjmzInfo.isZdjmzRed = cbZdjmzNdRed.isChecked();
        dailyZdjmzInfo.isZdjmzRedDw1 = cbZdjmzNdRed1.isChecked();
        dailyZdjmzInfo.isZdjmzRedDw2 = cbZdjmzNdRed2.isChecked();
        dailyZdjmzInfo.isZdjmzRedDw3 = cbZdjmzNdRed3.isChecked();

        dailyZdjmzInfo.isZdjmzGray = cbZdjmzNdGray.isChecked();
        dailyZdjmzInfo.isZdjmzGrayDw1 = cbZdjmzNdGray1.isChecked();
        dailyZdjmzInfo.isZdjmzGrayDw2 = cbZdjmzNdGray2.isChecked();
        dailyZdjmzInfo.isZdjmzGrayDw3 = cbZdjmzNdGray3.isChecked();

        dailyZdjmzInfo.isZdjmzHls = cbZdjmzNdHls.isChecked();
        dailyZdjmzInfo.isZdjmzHlsDw1 = cbZdjmzNdHls1.isChecked();
        dailyZdjmzInfo.isZdjmzHlsDw2 = cbZdjmzNdHls2.isChecked();
        dailyZdjmzInfo.isZdjmzHlsDw3 = cbZdjmzNdHls3.isChecked();

        dailyZdjmzInfo.isAuto = cbZdjmzNdSd.isChecked();
        dailyInfo.dailyZdjmzInfo = dailyZdjmzInfo;

        // The whole DailyInfo is serialized at once; the old file is deleted first and then
        // written with this new text.
        String value = JsonUtil.objectToString(dailyInfo);
        FileUtils.delFile(FileCfg.DAILY_PATH);
        FileUtils.writeFile(FileCfg.DAILY_PATH, value, false);
    }
}
