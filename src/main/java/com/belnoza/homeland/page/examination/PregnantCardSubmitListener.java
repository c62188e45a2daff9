/*
 * Validates the pregnant-examination card form and stops at the first failed check with a short
 * toast; on success it stores the input and hands control back to the activity. Every field is
 * read trimmed from the activity's edit texts, and the spouse name and spouse ID are required only
 * when the activity's party is "2". A valid form is written to the "mch_card" SharedPreferences
 * and copied into a new Examination saved through ExaminationDao, and then
 * activity.queryHouseholdType() is called.
 */
package com.belnoza.homeland.page.examination;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.dao.ExaminationDao;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.IdCardValidator;
import com.belnoza.homeland.util.PhoneValidator;

class PregnantCardSubmitListener  implements View.OnClickListener{
    final PregnantExaminationCardActivity activity;
    PregnantCardSubmitListener(
            PregnantExaminationCardActivity activity
    ){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        // Checks run in a fixed order and only the first failure is reported; for example, an
        // empty name together with a malformed phone shows only the name prompt.
        if (TextUtils.isEmpty(activity.nameEdit.getText().toString().trim())) {
            Toast.makeText(activity, "请输入姓名！", Toast.LENGTH_SHORT)
                    .show();
        }
        else if("2".equals(activity.party)&&TextUtils.isEmpty(activity.spouseEdit.getText().toString().trim())) {
            // Reached only when party is "2" and the spouse name is empty; any other party value,
            // null included, skips this check because "2".equals(null) is false.
            Toast.makeText(activity, "请输入配偶姓名！", Toast.LENGTH_SHORT)
                    .show();
        }

        else if (TextUtils.isEmpty(activity.phoneEdit.getText().toString().trim())) {
            Toast.makeText(activity, "请输入联系电话！", Toast.LENGTH_SHORT)
                    .show();
        }
        else if(!PhoneValidator.isMobileNumber(activity.phoneEdit.getText().toString().trim())) {
            // Reached only with a non-empty phone, so an empty field gets the enter-phone prompt
            // above rather than this format prompt.
            Toast.makeText(activity, "请填写正确的手机号码！", Toast.LENGTH_SHORT)
                    .show();
        }
        else if (TextUtils.isEmpty(activity.idCardEdit.getText().toString().trim())) {
            Toast.makeText(activity, "请输入身份证号！", Toast.LENGTH_SHORT)
                    .show();
        }
        else {
            // ID validation leaves the else-if chain because the spouse checks below need early
            // returns before the address and location checks can run.
            IdCardValidator idCardValidator = new IdCardValidator();
            if (!idCardValidator.isValid(activity.idCardEdit.getText().toString().trim())) {
                Toast.makeText(activity, "请输入正确身份证号！", Toast.LENGTH_SHORT)
                        .show();
            } else {
                if("2".equals(activity.party)){
                    // Each spouse failure returns at once, so the address, street and community
                    // checks are never reached and nothing is saved.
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
                        // Both IDs have passed validation at this point, but the couple's trimmed
                        // IDs must still differ.
                        if(activity.idCardEdit.getText().toString().trim().equals(activity.spouseIdCardEdit.getText().toString().trim())){

                            Toast.makeText(activity, "双方身份证相同，请重新输入！", Toast.LENGTH_SHORT)
                                    .show();

                            return;
                        }
                    }
                }
                // The present address is required here and is checked only after all ID checks
                // have passed.
                if (TextUtils.isEmpty(activity.presentAddressEdit.getText().toString().trim())) {
                    Toast.makeText(activity, "请输入现居住地址！", Toast.LENGTH_SHORT)
                            .show();

                }
                else if (activity.selectedStreet == null || activity.selectedStreet.getId() == 0) {
                    // Reached when no street has been selected yet or the selected entry has id 0;
                    // the community check below follows the same rule.
                    Toast.makeText(activity, "请选择所属街道！", Toast.LENGTH_SHORT)
                            .show();

                }else if(activity.selectedCommunity == null || activity.selectedCommunity.getId() == 0){
                    Toast.makeText(activity, "请选择所属社区！", Toast.LENGTH_SHORT)
                            .show();
                }else{
                    //保存到SharedPreferences文件
                    activity.prefs  = activity.getSharedPreferences("mch_card", Context.MODE_PRIVATE);
                    // Each key gets its own edit() and commit(), and commit() writes
                    // synchronously, so every key is stored before the Examination is built.
                    activity.prefs.edit().putString("name",activity.nameEdit.getText().toString().trim()).commit();
                    activity.prefs.edit().putString("party",activity.party).commit();
                    // Spouse keys are written only for party "2"; otherwise whatever spouse values
                    // the file already holds stay as they were.
                    if("2".equals(activity.party)){
                        activity.prefs.edit().putString("spouse",activity.spouseEdit.getText().toString().trim()).commit();
                        activity.prefs.edit().putString("spouseIdCard",activity.spouseIdCardEdit.getText().toString().trim()).commit();
                    }
                    activity.prefs.edit().putString("phone",activity.phoneEdit.getText().toString().trim()).commit();
                    activity.prefs.edit().putString("idCard",activity.idCardEdit.getText().toString().trim()).commit();
                    activity.prefs.edit().putString("presentAddress",activity.presentAddressEdit.getText().toString().trim()).commit();
                    activity.prefs.edit().putInt("streetId", activity.selectedStreet.getId()).commit();
                    activity.prefs.edit().putInt("communityId", activity.selectedCommunity.getId()).commit();


                    // A fresh Examination replaces any earlier one on the activity; the user id,
                    // name and phone come from AppConfig and the rest comes from the form.
                    activity.examination = new Examination();
                    activity.examination.setUserId(Long.valueOf(AppConfig.userId));
                    activity.examination.setUserName(AppConfig.userName);
                    activity.examination.setUserPhone(AppConfig.mobile);
                    activity.examination.setName(activity.nameEdit.getText().toString().trim());
                    activity.examination.setParty(activity.party);
                    if("2".equals(activity.party)){
                        activity.examination.setSpouse(activity.spouseEdit.getText().toString().trim());
                        activity.examination.setSpouseIdCard(activity.spouseIdCardEdit.getText().toString().trim());
                    }
                    activity.examination.setPhone(activity.phoneEdit.getText().toString().trim());
                    activity.examination.setIdCard(activity.idCardEdit.getText().toString().trim());
                    activity.examination.setPresentAddress(activity.presentAddressEdit.getText().toString().trim());
                    // Street and community ids go into the Examination as strings (e.g. 15 becomes
                    // "15"), while the preferences keep them as ints.
                    activity.examination.setCertificateStreetId(String.valueOf(activity.selectedStreet.getId()));
                    activity.examination.setCertificateStreetName(activity.selectedStreet.getName());
                    activity.examination.setCertificateCommunityId(String.valueOf(activity.selectedCommunity.getId()));
                    activity.examination.setCertificateCommunityName(activity.selectedCommunity.getName());
                    // Type and household type are copied from the activity's fields, not from
                    // anything the user typed.
                    activity.examination.setType(activity.type);
                    activity.examination.setHouseholdType(activity.householdType);
                    // The record is saved before queryHouseholdType is called, so the save has
                    // already happened whatever that later step does.
                    activity.dataManager = new ExaminationDao(activity);
                    activity.dataManager.saveOrUpdate(activity.examination);
                    activity.queryHouseholdType();

                }
            }
        }
    }
}
