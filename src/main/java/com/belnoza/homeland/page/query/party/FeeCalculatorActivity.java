/*
 * Computes a membership fee from a member category, an income period and an income. The two
 * spinners are filled with the exact labels that calculateFee matches on. The submit button, both
 * spinner selections and a Handler are wired to listener classes that take this activity.
 * calculateFee returns a display string: a two-decimal amount with a currency suffix, a fixed
 * text, or an empty string for a category it does not know.
 */
package com.belnoza.homeland.page.query.party;

import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

import java.text.DecimalFormat;

public class FeeCalculatorActivity extends BaseActivity {

    LinearLayout incomeLayout;
    EditText incomeInput;
    InputMethodManager inputMethodManager;
    TextView resultView;
    Handler handler = new FeeCalculatorHandler(this);
    private Button submitButton;
    Spinner partySpinner;
    Spinner incomeSpinner;

    /**
     * Each rate applies to the whole income, not per bracket: an employed member entering 4000 per
     * month gets 4000 × 0.01 = 40.00, and exactly 3000 still takes the lower 0.005 rate, giving
     * 15.00. The quarter branch multiplies the same figure by 3, and any other period multiplies
     * it by 12.
     */
    String calculateFee(String partyType, String incomeType, double income) {
        String fee = "";
        // Always shows two decimals, so an income of 0 gives 0.00.
        if ("在岗职工".equals(partyType)) {
            DecimalFormat df = new DecimalFormat("0.00");
            // Monthly rates are 0.005 up to 3000, 0.01 up to 5000, 0.015 up to 10000 and 0.02
            // above that; 12000 gives 240.00.
            if ("月".equals(incomeType)) {
                if (income <= 3000) {
                    double data = income * 0.005;
                    fee = df.format(data) + "元";
                } else if (income > 3000 && income <= 5000) {
                    double data = income * 0.01;
                    fee = df.format(data) + "元";
                } else if (income > 5000 && income <= 10000) {
                    double data = income * 0.015;
                    fee = df.format(data) + "元";
                } else {
                    double data = income * 0.02;
                    fee = df.format(data) + "元";
                }
            } else if ("季度".equals(incomeType)) {
                if (income <= 3000) {
                    double data = income * 0.005;
                    data = data * 3;
                    fee = df.format(data) + "元";
                } else if (income > 3000 && income <= 5000) {
                    double data = income * 0.01;
                    data = data * 3;
                    fee = df.format(data) + "元";
                } else if (income > 5000 && income <= 10000) {
                    double data = income * 0.015;
                    data = data * 3;
                    fee = df.format(data) + "元";
                } else {
                    double data = income * 0.02;
                    data = data * 3;
                    fee = df.format(data) + "元";
                }
            } else {
                if (income <= 3000) {
                    double data = income * 0.005;
                    data = data * 12;
                    fee = df.format(data) + "元";
                } else if (income > 3000 && income <= 5000) {
                    double data = income * 0.01;
                    data = data * 12;
                    fee = df.format(data) + "元";
                } else if (income > 5000 && income <= 10000) {
                    double data = income * 0.015;
                    data = data * 12;
                    fee = df.format(data) + "元";
                } else {
                    double data = income * 0.02;
                    data = data * 12;
                    fee = df.format(data) + "元";
                }
            }
        } else if ("离退休干部、职工".equals(partyType)) {
            DecimalFormat df = new DecimalFormat("0.00");
            if ("月".equals(incomeType)) {
                if (income <= 5000) {
                    double data = income * 0.005;
                    fee = df.format(data) + "元";
                } else {
                    double data = income * 0.01;
                    fee = df.format(data) + "元";
                }
            } else if ("季度".equals(incomeType)) {
                if (income <= 5000) {
                    double data = income * 0.005;
                    data = data * 3;
                    fee = df.format(data) + "元";
                } else {
                    double data = income * 0.01;
                    data = data * 3;
                    fee = df.format(data) + "元";
                }
            } else {
                if (income <= 5000) {
                    double data = income * 0.005;
                    data = data * 12;
                    fee = df.format(data) + "元";
                } else {
                    double data = income * 0.01;
                    data = data * 12;
                    fee = df.format(data) + "元";
                }
            }

        } else if ("农民".equals(partyType)) {
            if ("月".equals(incomeType)) {
                fee = "0.2元－1元";
            } else if ("季度".equals(incomeType)) {
                fee = "0.6元－3元";
            } else {
                fee = "2.4元－12元";
            }
        } else if ("学生".equals(partyType) || "下岗失业".equals(partyType) || "依靠抚恤或救济生活".equals(partyType) || "领取当地最低生活保障金".equals(partyType)) {
            if ("月".equals(incomeType)) {
                fee = "0.2元";
            } else if ("季度".equals(incomeType)) {
                fee = "0.6元";
            } else {
                fee = "2.4元";
            }

        }
        // A category that matches none of the labels leaves fee as an empty string.
        return fee;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fee_calculator_layout);
        this.bindFinishOnClick(R.id.back);
        this.setTextView(R.id.titleText, "党费计算");
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // These labels are compared character for character in calculateFee; changing one here
        // without changing it there sends that category to the empty-string result.
        ArrayAdapter<String> partyTypeAdapter = new ArrayAdapter<String>(this, R.layout.stylespinner, R.id.contentTextView);
        partyTypeAdapter.add("在岗职工");
        partyTypeAdapter.add("离退休干部、职工");
        partyTypeAdapter.add("农民");
        partyTypeAdapter.add("学生");
        partyTypeAdapter.add("下岗失业");
        partyTypeAdapter.add("依靠抚恤或救济生活");
        partyTypeAdapter.add("领取当地最低生活保障金");
        // calculateFee treats any label other than the first two as yearly.
        ArrayAdapter<String> incomeTypeAdapter = new ArrayAdapter<String>(this, R.layout.stylespinner, R.id.contentTextView);
        incomeTypeAdapter.add("月");
        incomeTypeAdapter.add("季度");
        incomeTypeAdapter.add("年");
        incomeLayout = (LinearLayout) findViewById(R.id.income_linear);
        incomeInput = (EditText) findViewById(R.id.income);
        resultView = (TextView) findViewById(R.id.result_fee);
        submitButton = (Button) findViewById(R.id.submit_btn);
        submitButton.setOnClickListener(new FeeCalculateClickListener(this));
        partySpinner = (Spinner) findViewById(R.id.party_category_spinner);
        partySpinner.setAdapter(partyTypeAdapter);
        partySpinner.setOnItemSelectedListener(new FeeTypeSpinnerListener(this));
        incomeSpinner = (Spinner) findViewById(R.id.income_category_spinner);
        incomeSpinner.setAdapter(incomeTypeAdapter);
        incomeSpinner.setOnItemSelectedListener(new FeeResultResetListener(this));
    }
}
