/*
 * Submit handler for the back-card form. It validates the entered fields in a fixed order and
 * stops at the first failure with a toast. When everything passes, it stores the form in the
 * "mch_card" preferences and copies it into the activity's examination record. It then saves the
 * record through ExaminationDao and opens the completion screen with the record attached. Party
 * "2" adds the spouse name and spouse ID checks; any other party stores empty spouse fields.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.dao.ExaminationDao;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.IdCardValidator;
import com.belnoza.homeland.util.PhoneValidator;

class SubmitBackCardClickListener implements View.OnClickListener {
    final PregnantExaminationBackCardActivity activity;

    SubmitBackCardClickListener(PregnantExaminationBackCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Checks run in this order: name, spouse name (party "2" only), phone present, phone
        // format, ID present, ID valid, spouse ID checks, street, community.
        if (TextUtils.isEmpty(this.activity.nameEdit.getText().toString().trim())) {
            Toast.makeText(this.activity, "请输入姓名！", Toast.LENGTH_SHORT).show();
        } else if ("2".equals(activity.party) && TextUtils.isEmpty(this.activity.spouseEdit.getText().toString().trim())) {
            Toast.makeText(this.activity, "请输入配偶姓名！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(this.activity.phoneEdit.getText().toString().trim())) {
            Toast.makeText(this.activity, "请输入联系电话！", Toast.LENGTH_SHORT).show();
        } else if (!PhoneValidator.isMobileNumber(this.activity.phoneEdit.getText().toString().trim())) {
            Toast.makeText(this.activity, "请填写正确的手机号码！", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(this.activity.idCardEdit.getText().toString().trim())) {
            Toast.makeText(this.activity, "请输入身份证号！", Toast.LENGTH_SHORT).show();
        } else if (new IdCardValidator().isValid(this.activity.idCardEdit.getText().toString().trim())) {
            // Party "2" needs the spouse ID to be present and valid, and it must differ from the
            // applicant's. Each failure returns at once, so nothing is saved.
            if ("2".equals(activity.party)) {
                if (TextUtils.isEmpty(this.activity.spouseIdCardEdit.getText().toString().trim())) {
                    Toast.makeText(this.activity, "请输入配偶身份证号！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!new IdCardValidator().isValid(this.activity.spouseIdCardEdit.getText().toString().trim())) {
                    Toast.makeText(this.activity, "请输入正确配偶身份证号！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (this.activity.idCardEdit.getText().toString().trim().equals(this.activity.spouseIdCardEdit.getText().toString().trim())) {
                    Toast.makeText(this.activity, "双方身份证相同，请重新输入！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // A street counts as chosen only when the bean exists and its id is nonzero. Community
            // is checked the same way below, and each check has its own toast.
            if (this.activity.selectedStreet != null && this.activity.selectedStreet.getId() != 0) {
                if (this.activity.selectedCommunity != null && this.activity.selectedCommunity.getId() != 0) {
                    // Mode 0 is Context.MODE_PRIVATE. These preferences keep the last submitted
                    // form under the keys written below.
                    this.activity.preferences = this.activity.getSharedPreferences("mch_card", 0);
                    // Each value uses its own editor and commit, so every key is written
                    // synchronously before the next one starts.
                    this.activity.preferences.edit().putString("name", this.activity.nameEdit.getText().toString().trim()).commit();
                    this.activity.preferences.edit().putString("party", this.activity.party).commit();
                    if ("2".equals(activity.party)) {
                        this.activity.preferences.edit().putString("spouse", this.activity.spouseEdit.getText().toString().trim()).commit();
                        this.activity.preferences.edit().putString("spouseIdCard", this.activity.spouseIdCardEdit.getText().toString().trim()).commit();
                    } else {
                        // For any party other than "2", the spouse keys are overwritten with empty
                        // strings. This keeps earlier spouse data from outliving a change of
                        // party.
                        this.activity.preferences.edit().putString("spouse", "").commit();
                        this.activity.preferences.edit().putString("spouseIdCard", "").commit();
                    }
                    this.activity.preferences.edit().putString("phone", this.activity.phoneEdit.getText().toString().trim()).commit();
                    this.activity.preferences.edit().putString("idCard", this.activity.idCardEdit.getText().toString().trim()).commit();
                    this.activity.preferences.edit().putString("presentAddress", this.activity.presentAddressEdit.getText().toString().trim()).commit();
                    // The Integer ids are unboxed to ints for putInt; both are known to be
                    // non-null and nonzero from the checks above.
                    this.activity.preferences.edit().putInt("streetId", this.activity.selectedStreet.getId().intValue()).commit();
                    this.activity.preferences.edit().putInt("communityId", this.activity.selectedCommunity.getId().intValue()).commit();

                    // The logged-in user's id, name and mobile from AppConfig are stamped onto the
                    // record. Long.valueOf turns the stored user id into the record's Long.
                    this.activity.examination.setUserId(Long.valueOf(AppConfig.userId));
                    this.activity.examination.setUserName(AppConfig.userName);
                    this.activity.examination.setUserPhone(AppConfig.mobile);

                    this.activity.examination.setParty(this.activity.party);
                    this.activity.examination.setName(this.activity.nameEdit.getText().toString().trim());
                    if ("2".equals(activity.party)) {
                        this.activity.examination.setSpouse(this.activity.spouseEdit.getText().toString().trim());
                        this.activity.examination.setSpouseIdCard(this.activity.spouseIdCardEdit.getText().toString().trim());
                    } else {
                        this.activity.examination.setSpouse("");
                        this.activity.examination.setSpouseIdCard("");
                    }
                    this.activity.examination.setPhone(this.activity.phoneEdit.getText().toString().trim());
                    this.activity.examination.setIdCard(this.activity.idCardEdit.getText().toString().trim());
                    this.activity.examination.setPresentAddress(this.activity.presentAddressEdit.getText().toString().trim());
                    // The ids are stored as text, for example 15 becomes "15". That is the form
                    // CommunityListCallback compares against to preselect the saved community.
                    this.activity.examination.setCertificateStreetId(String.valueOf(this.activity.selectedStreet.getId()));
                    this.activity.examination.setCertificateStreetName(this.activity.selectedStreet.getName());
                    this.activity.examination.setCertificateCommunityId(String.valueOf(this.activity.selectedCommunity.getId()));
                    this.activity.examination.setCertificateCommunityName(this.activity.selectedCommunity.getName());
                    this.activity.examination.setHouseholdType(this.activity.examination.getHouseholdType());
                    // A fresh DAO is created on every submit and kept on the activity.
                    // saveOrUpdate then writes the record.
                    this.activity.examinationDao = new ExaminationDao(this.activity);
                    this.activity.examinationDao.saveOrUpdate(this.activity.examination);
                    Intent intent = new Intent();
                    intent.setClass(this.activity, ExaminationYjBackCompleteActivity.class);
                    // The whole record travels as the "info" extra, which requires the examination
                    // type to be Serializable or Parcelable.
                    intent.putExtra("info", this.activity.examination);
                    this.activity.startActivity(intent);
                } else {
                    Toast.makeText(this.activity, "请选择所属社区！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this.activity, "请选择所属街道！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity, "请输入正确身份证号！", Toast.LENGTH_SHORT).show();
        }
    }
}
