/*
 * Drives the settings dialog through its views. Each test starts from storage with no saved tab
 * files and a fresh cfg.txt, opens the dialog and changes inputs. Many tests then save and reopen,
 * so the values must pass through role.txt, daily.txt and other.txt. Some tests also read those
 * files with Gson, which checks what was written as well as what the reopened views show. After
 * every action the main looper runs, so posted callbacks finish before the assertions.
 */
package com.raldabex.ui;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyjh.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.cyjh.widget.util.JsonUtil;
import com.mivolia.gorgeous.App;
import com.mivolia.gorgeous.Device;
import com.mivolia.gorgeous.ui.ScriptFuncDialog;
import com.raldabex.ui.bean.cfg.CfgInfo;
import com.raldabex.ui.bean.daily.DailyInfo;
import com.raldabex.ui.bean.other.BmclItemIInfo;
import com.raldabex.ui.bean.role.RoleInfo;
import com.raldabex.ui.bean.role.RoleItemInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.UpdateServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings dialog as the setting float opens it, its tabs and their files. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
public class SettingsTest {

    /**
     * Gives the update-server test its own folder of server files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Dialog dialog;

    /**
     * Storage is reset before the first open, so the dialog reads the packaged option lists and
     * finds no saved settings.
     */
    @Before
    public void setUp() throws Exception {
        Device.sdcard();
        open();
    }

    @After
    public void tearDown() {
        ScriptFuncDialog.dismissDialog();
    }

    /**
     * Replaces the dialog field, so after a reopen every lookup goes to the new dialog rather than
     * the closed one.
     */
    private void open() {
        dialog = ScriptFuncDialog.showDialog(App.getCtx());
        Device.idle();
    }

    /**
     * Tapping the save view writes every tab and closes the dialog. Reopening builds new views
     * from the files, so any value that survives has made the full round trip.
     */
    private void saveAndReopen() {
        tap(R.id.tv_script_set);
        assertFalse(dialog.isShowing());
        open();
    }

    private <T extends View> T v(int id) {
        return dialog.findViewById(id);
    }

    /**
     * Searches inside one container, for layouts used several times where the same child id
     * appears in each copy, such as bv_3 or fbss_zr.
     */
    private <T extends View> T v(int parent, int id) {
        return v(parent).findViewById(id);
    }

    private void tap(int id) {
        v(id).performClick();
        Device.idle();
    }

    /**
     * The looper runs after the selection, so work the selection posts, which can update other
     * views, is done before the next step.
     */
    private void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        Device.idle();
    }

    private String selected(int id) {
        return ((Spinner) v(id)).getSelectedItem().toString();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    private static List<?> data(RecyclerView list) {
        return ((CYJHRecyclerAdapter) list.getAdapter()).getData();
    }

    /**
     * Only rows already laid out have a view holder. Asking for a row that is not laid out gives
     * null, and reading its itemView throws a NullPointerException.
     */
    private static void longPress(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        Device.idle();
    }

    /**
     * Walks the view tree depth first, appends every Spinner to found and returns that same list.
     */
    private static List<Spinner> spinners(View view, List<Spinner> found) {
        if (view instanceof Spinner) found.add((Spinner) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) spinners(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void everySpinnerShowsAListOfTheScriptPackagesCfg() throws Exception {
        // One entry string is replaced with none in every list, and the dialog is reopened so its
        // spinners load the changed file.
        String cfg = read("/sdcard/script/set/cfg.txt").replace("未選擇", "none");
        Files.write(Paths.get("/sdcard/script/set/cfg.txt"), cfg.getBytes(StandardCharsets.UTF_8));
        open();
        JSONObject lists = new JSONObject(cfg);
        List<String> texts = new ArrayList<>();
        // Each cfg list becomes its JSON array text, so a spinner matches only if it shows one of
        // those lists with the same items in the same order.
        for (String name : (Iterable<String>) lists::keys) texts.add(lists.getJSONArray(name).toString());

        List<Spinner> all = spinners(dialog.getWindow().getDecorView(), new ArrayList<>());
        // 38 spinners in all, counted as 5 + 15 + 7 * 2 + 4.
        assertEquals(5 + 15 + 7 * 2 + 4, all.size());
        for (Spinner spinner : all) {
            Adapter adapter = spinner.getAdapter();
            JSONArray items = new JSONArray();
            for (int i = 0; i < adapter.getCount(); i++) items.put(adapter.getItem(i));
            assertTrue(items.toString(), texts.contains(items.toString()));
        }
        // The first card-name spinner starts on the rewritten entry, which shows the dialog read
        // the changed file.
        assertEquals("none", selected(R.id.sp_card_name_0));
        assertEquals("SSR", ((Spinner) v(R.id.sp_bmcl_pz)).getItemAtPosition(2));
        assertEquals("4隊", ((Spinner) v(R.id.bv_1, R.id.sp_fb_cz)).getItemAtPosition(3));
    }

    @Test
    public void optionListsKeepEveryListThroughAParcel() throws Exception {
        CfgInfo lists = (CfgInfo) JsonUtil.parsData(read("/sdcard/script/set/cfg.txt"), CfgInfo.class);
        Parcel parcel = Parcel.obtain();
        lists.writeToParcel(parcel, 0);
        // The read position goes back to 0 before parsing; otherwise createFromParcel would start
        // reading at the end of the data. Comparing the JSON forms fails if any list is dropped or
        // reordered.
        parcel.setDataPosition(0);
        assertEquals(JsonUtil.objectToString(lists), JsonUtil.objectToString(CfgInfo.CREATOR.createFromParcel(parcel)));
    }

    /**
     * One value is changed on each tab, so all three files must be written and each tab must
     * restore its own value.
     */
    @Test
    public void saveWritesEveryTabClosesTheDialogAndTheNextOpenRestoresThem() throws Exception {
        ((CheckBox) v(R.id.cb_role_cb)).setChecked(true);
        ((CheckBox) v(R.id.cb_cztxz)).setChecked(true);
        ((EditText) v(R.id.et_zxcl_zh)).setText("player1");
        saveAndReopen();
        assertTrue(new File("/sdcard/script/cfg/role.txt").exists());
        assertTrue(new File("/sdcard/script/cfg/daily.txt").exists());
        assertTrue(new File("/sdcard/script/cfg/other.txt").exists());
        assertTrue(((CheckBox) v(R.id.cb_role_cb)).isChecked());
        assertTrue(((CheckBox) v(R.id.cb_cztxz)).isChecked());
        assertEquals("player1", text(v(R.id.et_zxcl_zh)));
    }

    @Test
    public void roleRowsAreAddedFromTheSelectedCarsDeletedByLongPressAndRestored() throws Exception {
        // First row: card spinners 0 and 2, set to positions 1 and 2, give A and B, joined as
        // "A,B", with SSR count 3. Second row: those two spinners go back to position 0, which
        // adds no name, so spinner 3 gives C alone.
        select(v(R.id.sp_card_name_0), 1);
        select(v(R.id.sp_card_name_2), 2);
        select(v(R.id.sp_ssr_num), 3);
        tap(R.id.btn_add);
        select(v(R.id.sp_card_name_0), 0);
        select(v(R.id.sp_card_name_2), 0);
        select(v(R.id.sp_card_name_3), 3);
        tap(R.id.btn_add);
        RecyclerView rows = v(R.id.rv_role);
        assertEquals(2, data(rows).size());
        assertEquals("A,B", ((RoleItemInfo) data(rows).get(0)).carNames);
        assertEquals("3", ((RoleItemInfo) data(rows).get(0)).ssrNum);
        assertEquals("C", ((RoleItemInfo) data(rows).get(1)).carNames);
        assertEquals("A,B", text(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_car_names)));

        // Deleting row 0 moves the C row up to position 0.
        longPress(rows, 0);
        assertEquals(1, data(rows).size());
        assertEquals("C", ((RoleItemInfo) data(rows).get(0)).carNames);

        ((CheckBox) v(R.id.cb_role_cb)).setChecked(true);
        ((EditText) v(R.id.et_role_cb)).setText(" ");
        // The whitespace-only count is stripped to empty and saved as "0". The file is then read
        // directly, which checks the stored value as well as the restored view.
        saveAndReopen();
        RoleInfo saved = new com.google.gson.Gson().fromJson(read("/sdcard/script/cfg/role.txt"), RoleInfo.class);
        assertEquals("0", saved.isCbNum);
        assertTrue(saved.isCbCheck);
        assertEquals(1, saved.roleItemInfos.size());
        rows = v(R.id.rv_role);
        assertEquals("C", ((RoleItemInfo) data(rows).get(0)).carNames);
        assertTrue(((CheckBox) v(R.id.cb_role_cb)).isChecked());
        assertEquals("0", text(v(R.id.et_role_cb)));
    }

    @Test
    public void dailySectionsSurviveSaveAndReopen() throws Exception {
        // Changes the general settings, a difficulty spinner, the third bv block, the Sunday task
        // row and two events, so each daily section must save and restore on its own.
        select(v(R.id.sp_gjms), 1);
        ((EditText) v(R.id.et_zsbcsl)).setText("5");
        ((EditText) v(R.id.et_tlybcsl)).setText("");
        ((CheckBox) v(R.id.cb_zdlj)).setChecked(true);
        select(v(R.id.sp_jbfb_nd), 2);
        ((CheckBox) v(R.id.bv_3, R.id.cb_fb)).setChecked(true);
        select(v(R.id.bv_3, R.id.sp_fb_nd), 1);
        ((EditText) v(R.id.bv_3, R.id.et_fb_fsjv)).setText("7");
        ((EditText) v(R.id.fbss_zr, R.id.et_fbss_rwdw)).setText("2");
        ((EditText) v(R.id.fbss_zr, R.id.et_fbss_rwtl)).setText("30");
        ((CheckBox) v(R.id.fbss_zr, R.id.cb_fbss_rwzz)).setChecked(true);
        ((CheckBox) v(R.id.cb_zdjmz_nd_gray_2)).setChecked(true);
        // Both events share the number 1, since only the name must be non-blank for a row to be
        // added.
        for (String name : new String[]{"first", "second"}) {
            ((EditText) v(R.id.et_event_xh)).setText("1");
            ((EditText) v(R.id.et_event_mz)).setText(name);
            tap(R.id.tv_event_add);
        }
        saveAndReopen();

        DailyInfo saved = new com.google.gson.Gson().fromJson(read("/sdcard/script/cfg/daily.txt"), DailyInfo.class);
        // The cleared field is saved as "0", and the untouched task row still writes its tag label
        // with a "0" count.
        assertEquals("0", saved.dailyAllSetInfo.tlybcsl);
        assertEquals("Sunday", saved.fbSsInfo.fbssZrInfo.rwlx);
        assertEquals("一村", saved.fbSsInfo.fbssBossC1Info.rwlx);
        assertEquals("0", saved.fbSsInfo.fbssBossC1Info.rwtl);
        assertEquals("半自動", selected(R.id.sp_gjms));
        assertEquals("5", text(v(R.id.et_zsbcsl)));
        assertEquals("0", text(v(R.id.et_tlybcsl)));
        assertTrue(((CheckBox) v(R.id.cb_zdlj)).isChecked());
        assertEquals("地獄", selected(R.id.sp_jbfb_nd));
        assertTrue(((CheckBox) v(R.id.bv_3, R.id.cb_fb)).isChecked());
        // Untouched copies stay unchecked, so a setting in one copy does not carry over into
        // another.
        assertFalse(((CheckBox) v(R.id.bv_2, R.id.cb_fb)).isChecked());
        assertEquals("困難", ((Spinner) v(R.id.bv_3, R.id.sp_fb_nd)).getSelectedItem());
        assertEquals("7", text(v(R.id.bv_3, R.id.et_fb_fsjv)));
        assertEquals("Sunday", text(v(R.id.fbss_zr, R.id.tv_fbss_rwlx)));
        assertEquals("2", text(v(R.id.fbss_zr, R.id.et_fbss_rwdw)));
        assertEquals("30", text(v(R.id.fbss_zr, R.id.et_fbss_rwtl)));
        assertTrue(((CheckBox) v(R.id.fbss_zr, R.id.cb_fbss_rwzz)).isChecked());
        assertFalse(((CheckBox) v(R.id.fbss_zszl, R.id.cb_fbss_rwzz)).isChecked());
        assertTrue(((CheckBox) v(R.id.cb_zdjmz_nd_gray_2)).isChecked());
        RecyclerView events = v(R.id.rv_event);
        assertEquals(2, data(events).size());
        longPress(events, 0);
        assertEquals(1, data(events).size());
    }

    @Test
    public void checkingOneOfTheFourDailyModesClearsTheOthers() {
        // The four checkboxes act as one group: checking any one clears the other three, and
        // unchecking the last one leaves all four clear instead of checking another.
        int[] group = {R.id.rb_bossz, R.id.rb_cdzbrw, R.id.cb_fbsxk, R.id.cb_hd_tyq};
        for (int checked : group) {
            ((CheckBox) v(checked)).setChecked(true);
            for (int other : group) {
                assertEquals(other == checked, ((CheckBox) v(other)).isChecked());
            }
        }
        ((CheckBox) v(R.id.cb_hd_tyq)).setChecked(false);
        for (int other : group) assertFalse(((CheckBox) v(other)).isChecked());
    }

    @Test
    public void otherTabSurvivesSaveAndReopen() throws Exception {
        ((CheckBox) v(R.id.cb_dxcl_syyjm)).setChecked(true);
        ((EditText) v(R.id.et_zxcl_mm)).setText("secret");
        ((EditText) v(R.id.et_zxcl_sj)).setText("");
        ((CheckBox) v(R.id.cb_zl_hx)).setChecked(true);
        ((EditText) v(R.id.et_grbb_blsl)).setText("12");
        ((EditText) v(R.id.et_other_tzmm)).setText("token");
        ((CheckBox) v(R.id.other_tz_dxcls)).setChecked(true);
        select(v(R.id.sp_scjmz), 1);

        // Picking quality 1 and part 2 sets the value field's hint to a range. Add with an empty
        // value adds nothing. Two rows are then added, and the second, with quality 2, is removed
        // by a long press, leaving SR, the part and 150.
        select(v(R.id.sp_bmcl_pz), 1);
        select(v(R.id.sp_bmcl_bw), 2);
        assertEquals("135~180", ((EditText) v(R.id.et_bmcl_jcz)).getHint().toString());
        tap(R.id.et_bmcl_add); // no value: nothing is added
        ((EditText) v(R.id.et_bmcl_jcz)).setText("150");
        tap(R.id.et_bmcl_add);
        select(v(R.id.sp_bmcl_pz), 2);
        ((EditText) v(R.id.et_bmcl_jcz)).setText("200");
        tap(R.id.et_bmcl_add);
        RecyclerView rows = v(R.id.rv_bmcl);
        assertEquals(2, data(rows).size());
        longPress(rows, 1);
        assertEquals(1, data(rows).size());
        saveAndReopen();

        assertTrue(((CheckBox) v(R.id.cb_dxcl_syyjm)).isChecked());
        assertEquals("secret", text(v(R.id.et_zxcl_mm)));
        // The cleared time field comes back as "0".
        assertEquals("0", text(v(R.id.et_zxcl_sj)));
        assertTrue(((CheckBox) v(R.id.cb_zl_hx)).isChecked());
        assertEquals("12", text(v(R.id.et_grbb_blsl)));
        assertEquals("token", text(v(R.id.et_other_tzmm)));
        assertTrue(((CheckBox) v(R.id.other_tz_dxcls)).isChecked());
        assertEquals("繼續", selected(R.id.sp_scjmz));
        rows = v(R.id.rv_bmcl);
        BmclItemIInfo row = (BmclItemIInfo) data(rows).get(0);
        assertEquals(Arrays.asList("SR", "項鏈", "150"), Arrays.asList(row.pz, row.bw, row.jcz));
        assertEquals(1, data(rows).size());
    }

    @Test
    public void hintButtonShowsAndHidesTheExplanationAndCopyButtonsFillTheClipboard() {
        TextView hint = v(R.id.tv_hint);
        // The hint button toggles the explanation: the first tap shows its text at wrap-content
        // height, and the second collapses it to 0 height.
        tap(R.id.ib_hint);
        assertEquals(App.getCtx().getString(R.string.explain_hint), text(hint));
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, hint.getLayoutParams().height);
        tap(R.id.ib_hint);
        assertEquals(0, hint.getLayoutParams().height);

        ClipboardManager clipboard = (ClipboardManager) App.getCtx().getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy view puts a fixed link on the clipboard; the toast is checked only after the
        // first.
        tap(R.id.et_other_tzmcopy);
        assertEquals("https://is.gd/vm6Dvp", clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("複製成功", ShadowToast.getTextOfLatestToast());
        tap(R.id.tv_line_notify);
        assertEquals("https://reurl.cc/EKnEon", clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void instructionsShowThePackageAndUpdateChecksSavesAndCloses() throws Exception {
        // The package version and notes are stored before reopening, because the instructions text
        // is read when the dialog opens: version 3 with notes gives the label, a newline and the
        // notes.
        App.getCtx().getSharedPreferences("pkg", Context.MODE_PRIVATE).edit()
                .putInt("version", 3).putString("content", "notes").commit();
        open();
        assertEquals("脚本：3\nnotes", text(v(R.id.tv_instructions)));

        File server = tmp.newFolder();
        UpdateServer updates = Device.updateServer(server);
        // The server's package version is also 3, so the check should end with the up-to-date
        // toast. The server starts before the tap because the update addresses are read from
        // system properties when the check runs.
        Files.write(new File(server, "pkg.json").toPath(), "{\"version\":3,\"profile\":\"notes\",\"apk_name\":\"1.0\"}".getBytes());
        try {
            tap(R.id.btn_update);
            assertFalse(dialog.isShowing());
            assertTrue(new File("/sdcard/script/cfg/role.txt").exists());
            assertTrue(new File("/sdcard/script/cfg/daily.txt").exists());
            assertTrue(new File("/sdcard/script/cfg/other.txt").exists());
            String upToDate = App.getCtx().getString(R.string.is_new_version);
            // Waits for both the up-to-date toast and at least two requests, one for the apk check
            // and one for the package check.
            Device.idleUntil(() -> upToDate.equals(ShadowToast.getTextOfLatestToast()) && updates.requests.size() >= 2);
            assertTrue(updates.requests.contains("/index/auth/get_version_link?type=apk"));
            assertTrue(updates.requests.contains("/index/auth/get_version_link?type=pkg"));
        } finally {
            updates.stop();
        }
    }
}
