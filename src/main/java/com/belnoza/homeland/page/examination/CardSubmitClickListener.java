/*
 * Validates the premarital examination card form and, when every check passes, saves the entries
 * and starts the submission. Checks run in a fixed order and stop at the first failure with a
 * short toast. The order is: name, spouse name when partyType is "2", phone presence and format,
 * and ID card presence and validity. For partyType "2" the spouse ID card presence, its validity
 * and its difference from the applicant's ID follow. Present address, street and community come
 * last. On success the values go into the "mch_card" shared preferences, a new Examination is
 * built and saved through ExaminationDao, and the activity's submitHouseholdType is called.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.dao.ExaminationDao;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.IdCardValidator;
import com.belnoza.homeland.util.PhoneValidator;

class CardSubmitClickListener implements View.OnClickListener {
    CardSubmitClickListener(PremaritalExaminationCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        // Each text field is trimmed before it is checked, so input made only of spaces counts as
        // empty. The same trimmed values are what get saved.
        if (TextUtils.isEmpty(activity.nameEdit.getText().toString().trim()))
            Toast.makeText(activity, "请输入姓名！", Toast.LENGTH_SHORT).show();
        else if (("2".equals(activity.partyType))
                && (TextUtils.isEmpty(activity.spouseEdit.getText().toString()
                .trim())))
            Toast.makeText(activity, "请输入配偶姓名！", Toast.LENGTH_SHORT).show();
        else if (TextUtils.isEmpty(activity.phoneEdit.getText().toString()
                .trim()))
            Toast.makeText(activity, "请输入联系电话！", Toast.LENGTH_SHORT).show();
        else if (!PhoneValidator.isMobileNumber(activity.phoneEdit.getText()
                .toString().trim()))
            Toast.makeText(activity, "请填写正确的手机号码！", Toast.LENGTH_SHORT).show();
        else if (TextUtils.isEmpty(activity.idCardEdit.getText().toString()
                .trim()))
            Toast.makeText(activity, "请输入身份证号！", Toast.LENGTH_SHORT).show();
        else if (!new IdCardValidator().isValid(activity.idCardEdit.getText()
                .toString().trim()))
            Toast.makeText(activity, "请输入正确身份证号！", Toast.LENGTH_SHORT).show();
        else {
            // The spouse ID checks sit outside the else-if chain because each one needs its own
            // early return. They run only after the applicant's fields have passed.
            if ("2".equals(activity.partyType)) {
                if (TextUtils.isEmpty(activity.spouseIdCardEdit.getText().toString().trim())) {
                    Toast.makeText(activity, "请输入配偶身份证号！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!new IdCardValidator().isValid(activity.spouseIdCardEdit.getText()
                        .toString().trim())) {
                    Toast.makeText(activity, "请输入正确配偶身份证号！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Trimmed IDs are compared exactly. Two identical IDs block the submission even
                // when both are valid.
                if (activity.idCardEdit.getText().toString().trim()
                        .equals(activity.spouseIdCardEdit.getText().toString().trim())) {
                    Toast.makeText(activity, "双方身份证相同，请重新输入！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // A street or community that is null, or whose id is 0, counts as not chosen. The
            // spinner may therefore hold an entry with id 0 that still fails this check.
            if (TextUtils.isEmpty(activity.presentAddressEdit.getText().toString().trim())) {
                Toast.makeText(activity, "请输入现居住地址！", Toast.LENGTH_SHORT).show();
            } else if ((activity.selectedStreet == null)
                    || (activity.selectedStreet.getId().intValue() == 0))
                Toast.makeText(activity, "请选择所属街道！", Toast.LENGTH_SHORT).show();
            else if ((activity.selectedCommunity == null)
                    || (activity.selectedCommunity.getId().intValue() == 0))
                Toast.makeText(activity, "请选择所属社区！", Toast.LENGTH_SHORT).show();
            else {
                // Mode 0 is Context.MODE_PRIVATE. Each value is written with its own edit and
                // commit, so every put is written to disk synchronously.
                activity.preferences = activity.getSharedPreferences("mch_card", 0);
                activity.preferences.edit().putString("name", activity.nameEdit.getText().toString().trim()).commit();
                activity.preferences.edit().putString("party", activity.partyType).commit();

                // Spouse values are written only for partyType "2". For other party types, spouse
                // values saved by an earlier submission stay in the preferences.
                if ("2".equals(activity.partyType)) {
                    activity.preferences.edit().putString("spouse", activity.spouseEdit.getText().toString().trim()).commit();
                    activity.preferences.edit().putString("spouseIdCard", activity.spouseIdCardEdit.getText().toString().trim()).commit();
                }

                activity.preferences.edit().putString("phone", activity.phoneEdit.getText().toString().trim()).commit();
                activity.preferences.edit().putString("idCard", activity.idCardEdit.getText().toString().trim()).commit();
                activity.preferences.edit().putString("presentAddress", activity.presentAddressEdit.getText().toString().trim()).commit();
                activity.preferences.edit().putInt("streetId", activity.selectedStreet.getId()).commit();
                activity.preferences.edit().putInt("communityId", activity.selectedCommunity.getId()).commit();
                // A fresh Examination replaces any earlier one. Fields not set below, such as the
                // spouse values for other party types, keep their defaults.
                activity.examination = new Examination();
                activity.examination.setUserId(Long.valueOf(AppConfig.userId));
                activity.examination.setUserName(AppConfig.userName);
                activity.examination.setUserPhone(AppConfig.mobile);
                activity.examination.setName(activity.nameEdit.getText().toString().trim());
                activity.examination.setParty(activity.partyType);

                if ("2".equals(activity.partyType)) {
                    activity.examination.setSpouse(activity.spouseEdit.getText().toString().trim());
                    activity.examination.setSpouseIdCard(activity.spouseIdCardEdit.getText().toString().trim());
                }

                activity.examination.setPhone(activity.phoneEdit.getText().toString().trim());
                activity.examination.setIdCard(activity.idCardEdit.getText().toString().trim());
                activity.examination.setPresentAddress(activity.presentAddressEdit.getText().toString().trim());
                // Ids that the preferences keep as ints are stored on the examination as text
                // through String.valueOf, so street id 12 becomes "12".
                activity.examination.setCertificateStreetId(String.valueOf(activity.selectedStreet.getId()));
                activity.examination.setCertificateStreetName(activity.selectedStreet.getName());
                activity.examination.setCertificateCommunityId(String.valueOf(activity.selectedCommunity.getId()));
                activity.examination.setCertificateCommunityName(activity.selectedCommunity.getName());
                activity.examination.setType(activity.cardType);
                // This is the activity's current household type. CardSubmitCallback later
                // overwrites it with the type the server returns.
                activity.examination.setHouseholdType(activity.householdType);
                activity.settingsHelper = new ExaminationDao(activity);
                // The examination is saved locally before submitHouseholdType runs, so the entries
                // are stored whatever the submission's outcome.
                activity.settingsHelper.saveOrUpdate(activity.examination);
                // CardSubmitCallback reads and updates activity.examination, which holds this
                // object from here on.
                activity.submitHouseholdType();
            }
        }
    }

    final PremaritalExaminationCardActivity activity;
}
