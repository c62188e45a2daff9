/*
 * Validates the premarital back-card form and stops at the first failed check with a toast; on
 * success it stores the input and opens the completion screen. The checks match the pregnant
 * card's, except that the present address is not required. A valid form goes to the "mch_card"
 * SharedPreferences, with the spouse keys emptied when the party is not "2". It then updates the
 * activity's existing Examination, saves it through ExaminationDao and passes it to
 * ExaminationHjBackCompleteActivity.
 */
package com.belnoza.homeland.page.examination;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.dao.ExaminationDao;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.IdCardValidator;
import com.belnoza.homeland.util.PhoneValidator;

class PremaritalSubmitListener implements View.OnClickListener{
    final PremaritalExaminationBackCardActivity activity;
    PremaritalSubmitListener(
            PremaritalExaminationBackCardActivity activity
    ){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        // Only the first failing check is reported; for example, an empty name together with a bad
        // phone shows just the name prompt.
        if (TextUtils.isEmpty(activity.nameEdit.getText().toString().trim())) {
            Toast.makeText(activity, "请输入姓名！", Toast.LENGTH_SHORT)
                    .show();
        }
        else if("2".equals(activity.party)&&TextUtils.isEmpty(activity.spouseEdit.getText().toString().trim())) {
            // Reached only for party "2" with an empty spouse name; a null party skips this check
            // because "2".equals(null) is false.
            Toast.makeText(activity, "请输入配偶姓名！", Toast.LENGTH_SHORT)
                    .show();
        }

        else if (TextUtils.isEmpty(activity.phoneEdit.getText().toString().trim())) {
            Toast.makeText(activity, "请输入联系电话！", Toast.LENGTH_SHORT)
                    .show();
        }
        else if(!PhoneValidator.isMobileNumber(activity.phoneEdit.getText().toString().trim())) {
            // Reached only with a non-empty phone, so an empty field gets the enter-phone prompt
            // instead of this format prompt.
            Toast.makeText(activity, "请填写正确的手机号码！", Toast.LENGTH_SHORT)
                    .show();
        }
        else if (TextUtils.isEmpty(activity.idCardEdit.getText().toString().trim())) {
            Toast.makeText(activity, "请输入身份证号！", Toast.LENGTH_SHORT)
                    .show();
        }
        else {
            // ID validation sits outside the else-if chain so that the spouse checks below can
            // return early.
            IdCardValidator idCardValidator = new IdCardValidator();
            if (!idCardValidator.isValid(activity.idCardEdit.getText().toString().trim())) {
                Toast.makeText(activity, "请输入正确身份证号！", Toast.LENGTH_SHORT)
                        .show();
            } else {
                if("2".equals(activity.party)){
                    // Any spouse failure returns immediately, so no location check runs and
                    // nothing is saved.
                    if (TextUtils.isEmpty(activity.spouseIdCardEdit.getText().toString().trim())) {
                        Toast.makeText(activity, "请输入配偶身份证号！", Toast.LENGTH_SHORT)
                                .show();

                        return;
                    }
                    else {
                        IdCardValidator spouseIdCardValidator = new IdCardValidator();
                        if (!spouseIdCardValidator.isValid(activity.spouseIdCardEdit.getText().toString().trim())) {
                            Toast.makeText(activity, "请输入正确配偶身份证号！", Toast.LENGTH_SHORT)
                                    .show();

                            return;
                        }
                        // Both IDs have passed validation here, but the couple's trimmed IDs must
                        // still differ.
                        if(activity.idCardEdit.getText().toString().trim().equals(activity.spouseIdCardEdit.getText().toString().trim())){

                            Toast.makeText(activity, "双方身份证相同，请重新输入！", Toast.LENGTH_SHORT)
                                    .show();

                            return;
                        }
                    }
                }
                // No address check comes before this one, so an empty present address is accepted
                // and saved as an empty string.
                if (activity.selectedStreet == null || activity.selectedStreet.getId() == 0) {
                    Toast.makeText(activity, "请选择所属街道！", Toast.LENGTH_SHORT)
                            .show();

                }else if(activity.selectedCommunity == null || activity.selectedCommunity.getId() == 0){
                    Toast.makeText(activity, "请选择所属社区！", Toast.LENGTH_SHORT)
                            .show();
                }else{
                    //保存到SharedPreferences文件
                    activity.prefs  = activity.getSharedPreferences("mch_card", Context.MODE_PRIVATE);
                    // Each key is committed separately and synchronously, so the preferences are
                    // complete before the Examination is touched.
                    activity.prefs.edit().putString("name",activity.nameEdit.getText().toString().trim()).commit();
                    activity.prefs.edit().putString("party",activity.party).commit();
                    if("2".equals(activity.party)){
                        activity.prefs.edit().putString("spouse",activity.spouseEdit.getText().toString().trim()).commit();
                        activity.prefs.edit().putString("spouseIdCard",activity.spouseIdCardEdit.getText().toString().trim()).commit();

                    }else {
                        // For any party other than "2" the spouse keys are overwritten with empty
                        // strings, so values from an earlier submission do not remain.
                        activity.prefs.edit().putString("spouse","").commit();
                        activity.prefs.edit().putString("spouseIdCard","").commit();
                    }
                    activity.prefs.edit().putString("phone", activity.phoneEdit.getText().toString().trim()).commit();
                    activity.prefs.edit().putString("idCard", activity.idCardEdit.getText().toString().trim()).commit();
                    activity.prefs.edit().putString("presentAddress", activity.presentAddressEdit.getText().toString().trim()).commit();
                    activity.prefs.edit().putInt("streetId", activity.selectedStreet.getId()).commit();
                    activity.prefs.edit().putInt("communityId",activity.selectedCommunity.getId()).commit();


                    // The activity's existing Examination is updated in place rather than
                    // replaced, so it must already be set, and any fields not assigned below keep
                    // their values.
                    activity.examination.setUserId(Long.valueOf(AppConfig.userId));
                    activity.examination.setUserName(AppConfig.userName);
                    activity.examination.setUserPhone(AppConfig.mobile);
                    activity.examination.setParty(activity.party);
                    activity.examination.setName(activity.nameEdit.getText().toString().trim());
                    if("2".equals(activity.party)) {
                        activity.examination.setSpouse(activity.spouseEdit.getText().toString().trim());
                        activity.examination.setSpouseIdCard(activity.spouseIdCardEdit.getText().toString().trim());
                    }else {
                        // Spouse fields are emptied for other parties, matching what the
                        // preferences now hold.
                        activity.examination.setSpouse("");
                        activity.examination.setSpouseIdCard("");
                    }
                    activity.examination.setPhone(activity.phoneEdit.getText().toString().trim());
                    activity.examination.setIdCard(activity.idCardEdit.getText().toString().trim());
                    activity.examination.setPresentAddress(activity.presentAddressEdit.getText().toString().trim());
                    // Ids are stored as strings; for example, community 31 becomes "31".
                    activity.examination.setCertificateStreetId(String.valueOf(activity.selectedStreet.getId()));
                    activity.examination.setCertificateStreetName(activity.selectedStreet.getName());
                    activity.examination.setCertificateCommunityId(String.valueOf(activity.selectedCommunity.getId()));
                    activity.examination.setCertificateCommunityName(activity.selectedCommunity.getName());
                    activity.examination.setHouseholdType(activity.examination.getHouseholdType());
                    // The record is saved before navigation, so the completion screen receives an
                    // Examination that has already been stored.
                    activity.dataManager = new ExaminationDao(activity);
                    activity.dataManager.saveOrUpdate(activity.examination);

                    // The completion screen gets this same Examination under the "info" extra.
                    Intent intent = new Intent();
                    intent.setClass(activity, ExaminationHjBackCompleteActivity.class);
                    intent.putExtra("info", activity.examination);
                    activity.startActivity(intent);
                }
            }
        }
    }
}
