/*
 * Form for binding or replacing a bank card, where the launch "type" extra chooses the bind
 * wording (0) or the update wording. A photo taken or picked through PhotoDialog comes back in
 * onActivityResult, is cropped and then read by bank-card OCR. OCR fills the number and bank name,
 * and the image is then uploaded so its server id lands in bankCardImg. The area comes from a
 * three-level picker built from assets/province.json. Branches are queried by bank name and area,
 * then picked from a list or typed in by hand. Submit checks the fields in order and sends them
 * through UploadBankCardViewModel, which also serves the upload and branch calls.
 */
package com.pelberen.app.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelberen.app.R;
import com.pelberen.app.base.BaseActivity;
import com.pelberen.app.databinding.ActivityUpdateBankcardBinding;
import com.pelberen.app.mine.dialog.InputBranchDialog;
import com.pelberen.app.mine.dialog.PhotoDialog;
import com.pelberen.app.mine.fragment.UploadBankCardViewModel;
import com.pelberen.entity.BankBranchResult;
import com.pelberen.entity.JsonBean;
import com.pelberen.util.CameraUtil;
import com.pelberen.util.FileProvider7;
import com.pelberen.util.ToastUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateBankCardActivity extends BaseActivity {

    ActivityUpdateBankcardBinding binding;
    private UploadBankCardViewModel viewModel;
    /**
     * Set when the card image is tapped; onActivityResult ignores every result while it is false,
     * and a finished upload resets it.
     */
    private boolean isChoose = false;
    private PhotoDialog photoDialog;
    /**
     * Server id of the uploaded card image, which must be present before submit.
     */
    public String bankCardImg;
    /**
     * The branch fields are filled by the branch picker or the manual dialog and are cleared
     * whenever a new area is chosen.
     */
    public String bankBranchAddress;
    public String bankBranch;
    public String realname;
    public String idCard;
    public String bankCard;
    /**
     * Province, city and district joined with no separator; a branch lookup needs it first.
     */
    private String area;

    private OptionsPickerView areaOptions;
    private OptionsPickerView branchOptions;
    /**
     * Parallel lists: options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the districts of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Index-aligned with branchList, so position i in both refers to the same branch.
     */
    ArrayList<String> branchItems = new ArrayList<>();
    List<BankBranchResult.ResultsBean> branchList = new ArrayList<>();

    private int type;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_bankcard);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle bundle) {
        // A missing extra defaults to 0, which gives the bind title.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            binding.topbar.setTitle(getString(R.string.update_bank_bind_card));
        } else {
            binding.topbar.setTitle(getString(R.string.update_bank_title));
        }
    }

    @Override
    public void initView() {
        photoDialog = new PhotoDialog(this);
        initAreaData();
    }


    @Override
    public void initData() {
        // Every network call in this screen goes through this view model.
        viewModel = new UploadBankCardViewModel();
    }

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_area:

                // The area picker needs a bank name first, because the later branch query is built
                // from that name.
                if (TextUtils.isEmpty(binding.etBankName.getText().toString())) {
                    ToastUtil.show(getString(R.string.update_bank_not_empty_card));
                    return;
                }
                if (areaOptions != null) {
                    areaOptions.show();
                }
                break;
            case R.id.tv_bank_branch:
                if (TextUtils.isEmpty(binding.etBankName.getText().toString())) {
                    ToastUtil.show(getString(R.string.update_bank_not_empty_card));
                    return;
                }
                // Branches are looked up by bank name and area, so both must be set; each tap runs
                // a fresh query.
                if (TextUtils.isEmpty(area)) {
                    ToastUtil.show(getString(R.string.update_bank_please_choose_area));
                    return;
                }
                requestBranchList();
                break;
            case R.id.iv_bankcard:
                isChoose = true;
                photoDialog.show();
                break;
            case R.id.tv_next:
                // Checks run in this order: image, card number, bank name, branch. Only the first
                // missing item is reported.
                if (TextUtils.isEmpty(bankCardImg)) {
                    ToastUtil.show(getString(R.string.update_bank_upload_front));
                    return;
                }
                if (TextUtils.isEmpty(binding.etBankcard.getText().toString())) {
                    ToastUtil.show(getString(R.string.update_bank_not_empty_card_num));
                    return;
                }
                if (TextUtils.isEmpty(binding.etBankName.getText().toString())) {
                    ToastUtil.show(getString(R.string.update_bank_not_empty_card));
                    return;
                }
                if (TextUtils.isEmpty(bankBranch)) {
                    ToastUtil.show(getString(R.string.update_bank_please_choose_branch));
                    return;
                }
                // The card number is read from the field at submit time, so edits made after OCR
                // are the ones sent.
                bankCard = binding.etBankcard.getText().toString();
                updateBankcard();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are ignored unless the card image started the pick.
        if (!isChoose) return;
        // 100：拍照，101：相册，102：裁剪
        if (resultCode == Activity.RESULT_OK
                && requestCode == 100
                && !TextUtils.isEmpty(CameraUtil.cameraPhotoName)) {
            // The camera file is wrapped in a content Uri before cropping, and its name is cleared
            // so a later result cannot crop the same photo again.
            Uri uri = FileProvider7.getUriForFile(this, new File(CameraUtil.cameraPhotoName));

            CameraUtil.doCrop(UpdateBankCardActivity.this,uri);
            CameraUtil.cameraPhotoName= null;
        } else if (resultCode == Activity.RESULT_OK
                && requestCode == 101
                && intent != null) {
            // A gallery result already carries a Uri, so it goes straight to cropping.
            Uri uri = intent.getData();
            CameraUtil.doCrop(UpdateBankCardActivity.this,uri);
        }else if (resultCode == Activity.RESULT_OK
                && requestCode == 102
                && !TextUtils.isEmpty(CameraUtil.cropPhotoName)) {
            File file = new File(CameraUtil.cropPhotoName);

            // Only the crop result leads on to OCR, and from there to the upload.
            ocrBankCard(file);
        }
    }

    /**
     * Both callbacks close the progress. On error nothing is uploaded, but on success the image is
     * uploaded even when OCR found no number or bank name.
     */
    private void ocrBankCard(File imageFile) {
        progressUtil.showProgress(getString(R.string.update_bank_identifying));
        BankCardParams param = new BankCardParams();
        param.setImageFile(imageFile);
        // 调用银行卡识别服务
        OCR.getInstance(this).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError对象
                ToastUtil.show(getString(R.string.update_bank_identify_error));
                progressUtil.closeProgress();
            }

            @Override
            public void onResult(BankCardResult bankCardResult) {
                // 调用成功，返回BankCardResult对象
                if (bankCardResult != null) {
                    if (bankCardResult.getBankCardNumber() != null
                            && bankCardResult.getBankName() != null) {
                        binding.etBankcard.setEnabled(true);
                        binding.etBankName.setEnabled(true);
                        binding.llCheckBankcard.setVisibility(View.VISIBLE);
                        binding.llCheckBankname.setVisibility(View.VISIBLE);
                        // Spaces are stripped from the recognised number, so "1234 5678" becomes
                        // "12345678", and the cursor is moved to the end.
                        binding.etBankcard.setText(bankCardResult.getBankCardNumber().replaceAll(" ", ""));
                        binding.etBankcard.setSelection(binding.etBankcard.length());
                        String bankName = bankCardResult.getBankName();
                        // An exact match of the postal-savings short name becomes the full name,
                        // and any name containing the Hua Xia name is cut down to just that name;
                        // later branch queries use these forms.
                        if (bankName.equals("邮储银行")) {
                            bankName = "中国邮政储蓄银行";
                        }
                        if (bankName.contains("华夏银行")) {
                            bankName = "华夏银行";
                        }
                        binding.etBankName.setText(bankName);
                        binding.etBankName.setSelection(binding.etBankName.length());
                    }
                }
                progressUtil.closeProgress();
                uploadBankCard(imageFile);
            }
        });
    }

    /**
     * The crop name and isChoose are cleared whether or not the upload succeeds, so another photo
     * needs a new tap on the card image.
     */
    private void uploadBankCard(File imageFile) {
        progressUtil.showProgress(getString(R.string.update_bank_uploading));
        viewModel.uploadBankCard(imageFile).compose(bindToLifecycle()).subscribe(result -> {
            if (result.isSuccess()) {
                ToastUtil.show(getString(R.string.update_bank_upload_success));
                bankCardImg = result.getValue().getId();
                // Loads the crop path before CameraUtil.cropPhotoName is cleared below. Swapping
                // these lines would make Glide load null.
                Glide.with(UpdateBankCardActivity.this).load(CameraUtil.cropPhotoName).into(binding.ivBankcard);
            } else {
                ToastUtil.show(result.getMessage());
            }
            CameraUtil.cropPhotoName = null;
            isChoose = false;
            progressUtil.closeProgress();
        });
    }

    private void requestBranchList() {
        progressUtil.showProgress(getString(R.string.update_bank_search_branch));
        // The keyword is the typed bank name with the branch suffix added, and it is sent together
        // with the chosen area.
        viewModel.getBankBranchList(binding.etBankName.getText().toString() + "支行", area).compose(bindToLifecycle())
                .subscribe(result -> {
                    // Only status 0 with a non-null result list counts as found; anything else
                    // shows the not-found toast.
                    if (result.getStatus() == 0 && result.getResults() != null) {
                        branchItems.clear();
                        branchList.clear();
                        for (BankBranchResult.ResultsBean resultsBean : result.getResults()) {
                            // Results whose name does not contain the typed bank name are dropped.
                            if (resultsBean.getName().contains(binding.etBankName.getText().toString())) {
                                branchList.add(resultsBean);
                            }
                        }
                        // A synthetic last entry is always added, so the picker is never empty
                        // here and the manual-entry choice is always at index size-1.
                        BankBranchResult.ResultsBean other = new BankBranchResult.ResultsBean();
                        other.setName("其他");
                        branchList.add(other);
                        for (BankBranchResult.ResultsBean resultsBean : branchList) {
                            // Brackets are stripped for display only. branchItems and branchList
                            // stay index-aligned, and the picker's branchList.get(options1) relies on that.
                            String branch = resultsBean.getName().replace("(", "").replace(")", "");
                            branchItems.add(branch);
                        }
                        branchOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                if (branchItems == null || branchItems.size() == 0) return;
                                // 最后一项为“其他”，手动输入支行
                                if (options1 == branchItems.size() - 1) {
                                    InputBranchDialog inputBranchDialog = new InputBranchDialog(UpdateBankCardActivity.this);
                                    inputBranchDialog.setOnSureClick((branch, address)->{
                                        bankBranch = branch;
                                        binding.tvBankBranch.setText(bankBranch);
                                        bankBranchAddress = address;
                                    });
                                    inputBranchDialog.show();
                                } else {
                                    // The label shown is the bracket-stripped name, while the
                                    // address comes from branchList at the same index.
                                    bankBranch = branchItems.get(options1);
                                    binding.tvBankBranch.setText(bankBranch);
                                    bankBranchAddress = branchList.get(options1).getAddress();
                                }
                            }
                        }).setTitleText(getString(R.string.update_bank_branch_choose))
                                .setDividerColor(Color.BLACK)
                                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                                .setContentTextSize(20)
                                .build();
                        // A new picker is built on every query, so it always reflects the latest
                        // results.
                        branchOptions.setPicker(branchItems);
                        branchOptions.show();
                    } else {
                        ToastUtil.show(getString(R.string.update_bank_not_found_branch));
                    }
                    progressUtil.closeProgress();
                });
    }

    /**
     * 获取地址json
     */
    private void initAreaData() {
        // If the asset can't be read, getJson returns what was read, possibly an empty string, and
        // parsing then yields an empty list, so the picker has no entries.
        String JsonData = getJson("province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }
        areaOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Joins the three picked levels: province "A", city "B" and district "C" give
                // "ABC". A city with no districts has only an empty entry, so it gives "AB".
                area = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                binding.tvArea.setText(area);
                // A new area discards the old branch and its picker, so branches are queried again for it.
                branchOptions = null;
                bankBranch = null;
                bankBranchAddress = null;
                binding.tvBankBranch.setText(R.string.update_bank_please_choose_branch);
            }
        }).setTitleText(getString(R.string.update_bank_city_choose))
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        areaOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }

    /**
     * 解析数据
     */
    private ArrayList<JsonBean> parseData(String result) {
        //Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Any parse failure is caught, and the entries parsed before it are still returned.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JSONObject o = data.optJSONObject(i);
                JsonBean entity = gson.fromJson(o.toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * 得到本地JSON文件数据
     */
    private String getJson(String fileName) {
        // Lines are joined without newlines, which does not change the meaning of the JSON; on an
        // IOException whatever was read so far is returned.
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Success shows the bind or update message chosen by type and closes the screen. Error code -5
     * shows a fixed message; any other failure shows the server's message.
     */
    private void updateBankcard() {
        progressUtil.showProgress(getString(R.string.update_bank_submitting));
        viewModel.updateBankCard(bankCard, bankBranch, bankBranchAddress, bankCardImg).compose(bindToLifecycle())
                .subscribe(result -> {
                    if (result.isSuccess()) {
                        if (type == 0) {
                            ToastUtil.show(getString(R.string.update_bank_bind_success));
                        } else {
                            ToastUtil.show(getString(R.string.update_bank_update_success));
                        }
                        finish();
                    } else {
                        if(result.getErrCode() == -5){
                            ToastUtil.show(getString(R.string.update_bank_error));
                        }else{
                            ToastUtil.show(result.getMessage());
                        }
                    }
                    progressUtil.closeProgress();
                });
    }

    /**
     * A type of 0 opens the screen in bind mode; any other value opens it in update mode.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, UpdateBankCardActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

}
