/*
 * Runs three live converters, for length, temperature and time, each a group of EditText fields in
 * which typing a number into any field rewrites every other field of the same group. The companion
 * launchers put a type extra of 0, 1 or 2 into the Intent. initView binds every field, makes the
 * matching group visible and only then calls initData, which attaches one TextWatcher per field.
 * Each watcher acts only while its own field has focus, so the writes it makes do not echo back.
 * Length, time and the two results that cross between must_ssd_et and must_lsds_et go through
 * bigDecimalMath; the other temperature results go through temperatureText, and non-numeric or
 * empty input sets the rest of the group to 0.
 */
package com.ralterix.android.tools.conversion

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Has no view model logic and observes nothing. All state lives in the nullable EditText fields
 * below, which stay null until initView looks them up; every use goes through ?., so a field whose
 * id the layout lacks is neither read nor written.
 */
class UnitConvertActivity : BaseLibActivity<BaseViewModel<*>>() {

    /**
     * Length group. Relative to must_mm_et the watchers use must_m_et = value / 1000, must_dm_et =
     * value / 100, must_cm_et = value / 10 and must_km_et = value / 1000000, and every other
     * watcher uses the inverse factors.
     */
    private var must_mm_et: EditText? = null
    private var must_m_et: EditText? = null
    private var must_km_et: EditText? = null
    private var must_dm_et: EditText? = null
    private var must_cm_et: EditText? = null
    /**
     * Every watcher writes this field with the same factor it uses for must_km_et, and these two
     * fields write each other with factor 1, so after any edit the two hold the same value.
     */
    private var must_lkm_et: EditText? = null
    /**
     * must_c_et, must_f_et and must_l_et stand in a 1 : 10 : 100 ratio, and must_c_et is 0.03 per
     * must_mm_et unit. So 100 in must_mm_et shows 3, 30 and 300 in these three fields.
     */
    private var must_c_et: EditText? = null
    private var must_f_et: EditText? = null
    private var must_l_et: EditText? = null

    //温度的单位前缀，摄氏度 华氏度 卡氏度
    private var must_ssd_et: EditText? = null
    private var must_hsd_et: EditText? = null
    private var must_ksd_et: EditText? = null
    private var must_lsd_et: EditText? = null
    /**
     * Unlike the other temperature fields, this one is written from must_ssd_et through
     * bigDecimalMath, which truncates to 4 decimals, and its own watcher fills must_ssd_et the
     * same way. Every other temperature write is rounded to 2 decimals by temperatureText.
     */
    private var must_lsds_et: EditText? = null

    //时间的单位 秒，分钟，时，天，周，年，毫秒，微妙，纳秒
    private var must_time_s_et: EditText? = null
    /**
     * Against must_time_s_et these fields use factors 60, 3600, 86400, 604800 and 31536000 in that
     * order. The last is 365 × 86400, so no field accounts for leap days.
     */
    private var must_time_m_et: EditText? = null
    private var must_time_h_et: EditText? = null
    private var must_time_t_et: EditText? = null
    private var must_time_z_et: EditText? = null
    private var must_time_n_et: EditText? = null
    /**
     * must_time_hm_et, must_time_wm_et and must_time_pm_et carry 1000, 1000000 and 1000000000 per
     * must_time_s_et unit, so 2 there shows 2000, 2000000 and 2000000000.
     */
    private var must_time_hm_et: EditText? = null
    private var must_time_wm_et: EditText? = null
    private var must_time_pm_et: EditText? = null


    /**
     * Parses both strings as BigDecimal and either multiplies them, keeping at most 4 decimals
     * truncated toward zero, or divides str1 by str2. Any type other than the two keys returns 0.
     * A string that is not BigDecimal syntax throws NumberFormatException, and a zero divisor
     * would throw ArithmeticException; every call in this class passes a fixed non-zero literal as
     * str2. The result always comes back through toPlainString, so callers can print it with
     * toString without exponent notation.
     */
    private fun bigDecimalMath(str1: String, str2: String, type: String): BigDecimal {
        // Multiply example: "0.12345" × "0.03" = 0.0037035, cut to 0.0037. "2500" × "0.03" =
        // 75.00, which setScale makes 75.0000 and the strip and rebuild turn into 75.
        return if (type == multiplyKey) {
            val str1b = BigDecimal(str1)
            val str2b = BigDecimal(str2)
            val bd3 = str1b.multiply(str2b)
            // Truncates rather than rounds, so a product of 0.99999 shows 0.9999 and anything
            // below 0.0001 in size shows 0.
            val bdReal3 =
                BigDecimal(bd3.setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString())
            bdReal3
        } else if (type == divideKey) {
            val str1b = BigDecimal(str1)
            val str2b = BigDecimal(str2)
            // This 1-decimal, truncated quotient only measures the size of the result; the value
            // returned is computed again below. For 10 / 3 it is 3.3, and for 1234567 / 3 it is
            // 411522.3.
            val bd3 = str1b.divide(str2b, 1, RoundingMode.DOWN)
            // The test counts every character of bd3.toString(), including the point and any minus
            // sign. So 123456 / 10 = 12345.6 (7 characters) takes the 4-decimal branch, while
            // -123456 / 10 = -12345.6 (8 characters) takes the 1-decimal branch. The long branch
            // rounds away from zero: 1234567 / 3 = 411522.333… shows 411522.4. The short branch
            // truncates at 4 decimals: 10 / 3 shows 3.3333.
            if (bd3.toString().length > 7) {
                //结果过长时只保留一位小数
                BigDecimal(BigDecimal(str1).divide(
                    BigDecimal(
                        str2
                    ), 1, RoundingMode.UP
                ).stripTrailingZeros().toPlainString())
            } else {
                // Same plain-string round trip as the multiply branch and the long-result branch
                // above, so 2000 / 10 prints "200" rather than "2E+2".
                val bdReal3 = BigDecimal(
                    BigDecimal(str1).divide(
                        BigDecimal(
                            str2
                        ),
                        4,
                        RoundingMode.DOWN
                    ).stripTrailingZeros().toPlainString()
                )
                bdReal3
            }
        } else {
            // Reached only for a type that matches neither key; BigDecimal(0.0) prints as 0.
            BigDecimal(0.0)
        }
    }


    /**
     * Branch selectors that bigDecimalMath compares with ==. Every call in this class passes one
     * of these two, including the nested calls for the week and year fields.
     */
    private val multiplyKey = "multiply"
    private val divideKey = "divide"

    /**
     * Attaches one TextWatcher to each of the 23 EditText fields, whether or not its group is
     * shown. Every watcher has the same shape: the first two callbacks do nothing, and
     * afterTextChanged works only while its own field has focus. It then either writes all other
     * fields of its group from the typed value or writes 0 to them. Must run after initView has
     * looked up the fields, because a listener added through ?. on a still-null field is never
     * attached.
     */
    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Typing 2500 here gives must_m_et 2.5, must_km_et and must_lkm_et 0.0025, must_dm_et 25,
        // must_cm_et 250, must_c_et 75, must_f_et 750 and must_l_et 7500.
        must_mm_et?.addTextChangedListener(object : TextWatcher {
            // Required by the TextWatcher interface; in every watcher only afterTextChanged does
            // any work.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // hasFocus() != false passes when the field has focus, and also when the reference
                // is null. The setText calls below fire the other fields' watchers, but those
                // fields lack focus, so their own guards stop them. Without this guard each write
                // would set off the other watchers in turn, and their writes would come back into
                // the field being typed in.
                if (must_mm_et?.hasFocus() != false) {
                    // isNumeric rejects null, empty text and text that Float parsing refuses, such
                    // as a lone "-" or "." while the user is part way through a number. Those
                    // cases take the else branch.
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        // The typed text goes to BigDecimal unchanged, so digits are not lost to
                        // float precision: 1234567.891 / 1000 has the 1-decimal quotient 1234.5 (6
                        // characters) and shows 1234.5678.
                        must_m_et?.setText(bigDecimalMath(value, "1000", divideKey).toString())
                        must_km_et?.setText(
                            bigDecimalMath(value, "1000000", divideKey).toString()
                        )
                        must_dm_et?.setText(bigDecimalMath(value, "100", divideKey).toString())
                        must_cm_et?.setText(bigDecimalMath(value, "10", divideKey).toString())
                        must_lkm_et?.setText(
                            bigDecimalMath(value, "1000000", divideKey).toString()
                        )
                        // Multiplying by "0.03" and truncating at 4 decimals drops very small
                        // inputs: 0.001 × 0.03 = 0.00003 shows 0.
                        must_c_et?.setText(bigDecimalMath(value, "0.03", multiplyKey).toString())
                        must_f_et?.setText(bigDecimalMath(value, "0.3", multiplyKey).toString())
                        must_l_et?.setText(bigDecimalMath(value, "3", multiplyKey).toString())
                    } else {
                        // Non-numeric input resets every other field of the group to 0 but leaves
                        // the text in this field as typed.
                        must_m_et?.setText("0")
                        must_km_et?.setText("0")
                        must_dm_et?.setText("0")
                        must_cm_et?.setText("0")
                        must_lkm_et?.setText("0")
                        must_c_et?.setText("0")
                        must_f_et?.setText("0")
                        must_l_et?.setText("0")
                    }
                }
            }
        })
        // Same pattern with must_m_et as the source. For example, 1.5 gives must_mm_et 1500,
        // must_km_et 0.0015, must_dm_et 15, must_cm_et 150, must_c_et 45, must_f_et 450 and
        // must_l_et 4500.
        must_m_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_m_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        // From here every factor toward a smaller unit is a multiplication, which
                        // never meets the 7-character test; only must_km_et and must_lkm_et are
                        // divided.
                        must_mm_et?.setText(bigDecimalMath(value, "1000", multiplyKey).toString())
                        must_km_et?.setText(bigDecimalMath(value, "1000", divideKey).toString())
                        must_dm_et?.setText(bigDecimalMath(value, "10", multiplyKey).toString())
                        must_cm_et?.setText(bigDecimalMath(value, "100", multiplyKey).toString())
                        must_lkm_et?.setText(bigDecimalMath(value, "1000", divideKey).toString())
                        must_c_et?.setText(bigDecimalMath(value, "30", multiplyKey).toString())
                        must_f_et?.setText(bigDecimalMath(value, "300", multiplyKey).toString())
                        must_l_et?.setText(bigDecimalMath(value, "3000", multiplyKey).toString())
                    } else {
                        must_mm_et?.setText("0")
                        must_km_et?.setText("0")
                        must_dm_et?.setText("0")
                        must_cm_et?.setText("0")
                        must_lkm_et?.setText("0")
                        must_c_et?.setText("0")
                        must_f_et?.setText("0")
                        must_l_et?.setText("0")
                    }
                }
            }
        })


        // All factors from this field are multiplications, so large values keep every digit: 0.5
        // gives must_mm_et 500000 and must_l_et 1500000.
        must_km_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_km_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        must_mm_et?.setText(
                            bigDecimalMath(value, "1000000", multiplyKey).toString()
                        )
                        must_m_et?.setText(bigDecimalMath(value, "1000", multiplyKey).toString())
                        must_dm_et?.setText(bigDecimalMath(value, "10000", multiplyKey).toString())
                        must_cm_et?.setText(bigDecimalMath(value, "100000", multiplyKey).toString())
                        // Factor 1 copies the value through the multiply path, which still
                        // truncates it to 4 decimals: 0.123456 typed here shows 0.1234 in
                        // must_lkm_et.
                        must_lkm_et?.setText(bigDecimalMath(value, "1", multiplyKey).toString())
                        must_c_et?.setText(bigDecimalMath(value, "30000", multiplyKey).toString())
                        must_f_et?.setText(bigDecimalMath(value, "300000", multiplyKey).toString())
                        must_l_et?.setText(bigDecimalMath(value, "3000000", multiplyKey).toString())
                    } else {
                        must_mm_et?.setText("0")
                        must_m_et?.setText("0")
                        must_dm_et?.setText("0")
                        must_cm_et?.setText("0")
                        must_lkm_et?.setText("0")
                        must_c_et?.setText("0")
                        must_f_et?.setText("0")
                        must_l_et?.setText("0")
                    }
                }
            }
        })

        // For 7 here, must_m_et gets 7 / 10 = 0.7 and must_km_et gets 7 / 10000 = 0.0007. Inputs
        // under 1 lose the km values entirely: 0.5 / 10000 = 0.00005 truncates to 0.
        must_dm_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_dm_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        must_mm_et?.setText(bigDecimalMath(value, "100", multiplyKey).toString())
                        must_m_et?.setText(bigDecimalMath(value, "10", divideKey).toString())
                        must_km_et?.setText(bigDecimalMath(value, "10000", divideKey).toString())
                        must_cm_et?.setText(bigDecimalMath(value, "10", multiplyKey).toString())
                        must_lkm_et?.setText(bigDecimalMath(value, "10000", divideKey).toString())
                        must_c_et?.setText(bigDecimalMath(value, "3", multiplyKey).toString())
                        must_f_et?.setText(bigDecimalMath(value, "30", multiplyKey).toString())
                        must_l_et?.setText(bigDecimalMath(value, "300", multiplyKey).toString())
                    } else {
                        must_mm_et?.setText("0")
                        must_m_et?.setText("0")
                        must_km_et?.setText("0")
                        must_cm_et?.setText("0")
                        must_lkm_et?.setText("0")
                        must_c_et?.setText("0")
                        must_f_et?.setText("0")
                        must_l_et?.setText("0")
                    }
                }
            }
        })
        // Typing 250 here gives must_mm_et 2500, must_m_et 2.5, must_km_et 0.0025, must_dm_et 25,
        // must_c_et 75, must_f_et 750 and must_l_et 7500. These are the same values the must_mm_et
        // watcher gives for 2500.
        must_cm_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_cm_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        must_mm_et?.setText(bigDecimalMath(value, "10", multiplyKey).toString())
                        must_m_et?.setText(bigDecimalMath(value, "100", divideKey).toString())
                        must_km_et?.setText(bigDecimalMath(value, "100000", divideKey).toString())
                        // Factor 10 toward must_dm_et and 100 toward must_m_et keep the steps
                        // between these three fields at 10 each, matching the must_dm_et watcher's
                        // 10 toward must_cm_et.
                        must_dm_et?.setText(bigDecimalMath(value, "10", divideKey).toString())
                        must_lkm_et?.setText(bigDecimalMath(value, "100000", divideKey).toString())
                        must_c_et?.setText(bigDecimalMath(value, "0.3", multiplyKey).toString())
                        must_f_et?.setText(bigDecimalMath(value, "3", multiplyKey).toString())
                        must_l_et?.setText(bigDecimalMath(value, "30", multiplyKey).toString())
                    } else {
                        must_mm_et?.setText("0")
                        must_m_et?.setText("0")
                        must_km_et?.setText("0")
                        must_dm_et?.setText("0")
                        must_lkm_et?.setText("0")
                        must_c_et?.setText("0")
                        must_f_et?.setText("0")
                        must_l_et?.setText("0")
                    }
                }
            }
        })

        // Mirror of the must_km_et watcher with the two km fields swapped. Its factors are
        // identical, so editing either field gives the rest of the group the same values.
        must_lkm_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_lkm_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        must_mm_et?.setText(
                            bigDecimalMath(value, "1000000", multiplyKey).toString()
                        )
                        must_m_et?.setText(bigDecimalMath(value, "1000", multiplyKey).toString())
                        must_dm_et?.setText(bigDecimalMath(value, "10000", multiplyKey).toString())
                        must_cm_et?.setText(bigDecimalMath(value, "100000", multiplyKey).toString())
                        must_km_et?.setText(bigDecimalMath(value, "1", multiplyKey).toString())
                        must_c_et?.setText(bigDecimalMath(value, "30000", multiplyKey).toString())
                        must_f_et?.setText(bigDecimalMath(value, "300000", multiplyKey).toString())
                        must_l_et?.setText(bigDecimalMath(value, "3000000", multiplyKey).toString())
                    } else {
                        must_mm_et?.setText("0")
                        must_m_et?.setText("0")
                        must_dm_et?.setText("0")
                        must_cm_et?.setText("0")
                        must_km_et?.setText("0")
                        must_c_et?.setText("0")
                        must_f_et?.setText("0")
                        must_l_et?.setText("0")
                    }
                }
            }
        })

        // Each factor here is the inverse of the one the must_mm_et and must_m_et watchers use
        // toward must_c_et, applied as a division by the same constant.
        must_c_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_c_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        // Dividing by "0.03" scales up: 3 / 0.03 has the 1-decimal quotient 100.0
                        // (5 characters), so the 4-decimal path runs and must_mm_et shows 100.
                        must_mm_et?.setText(bigDecimalMath(value, "0.03", divideKey).toString())
                        must_m_et?.setText(bigDecimalMath(value, "30", divideKey).toString())
                        must_dm_et?.setText(bigDecimalMath(value, "3", divideKey).toString())
                        must_cm_et?.setText(bigDecimalMath(value, "0.3", divideKey).toString())
                        // With 4 truncated decimals, inputs below 3 give 0 here. For example 2 /
                        // 30000 = 0.0000666 truncates to 0.
                        must_lkm_et?.setText(bigDecimalMath(value, "30000", divideKey).toString())
                        must_km_et?.setText(bigDecimalMath(value, "30000", divideKey).toString())
                        // Factors 10 and 100 toward must_f_et and must_l_et follow the 1 : 10 :
                        // 100 ratio of the three fields.
                        must_f_et?.setText(bigDecimalMath(value, "10", multiplyKey).toString())
                        must_l_et?.setText(bigDecimalMath(value, "100", multiplyKey).toString())
                    } else {
                        must_mm_et?.setText("0")
                        must_m_et?.setText("0")
                        must_dm_et?.setText("0")
                        must_cm_et?.setText("0")
                        must_lkm_et?.setText("0")
                        must_km_et?.setText("0")
                        must_f_et?.setText("0")
                        must_l_et?.setText("0")
                    }
                }
            }
        })

        // Typing 45 here gives must_mm_et 150, must_m_et 0.15, must_dm_et 1.5, must_cm_et 15,
        // must_c_et 4.5 and must_l_et 450.
        must_f_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_f_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        // Values written elsewhere are truncated, so converting back does not
                        // always restore the typed number. 1 here gives must_mm_et 1 / 0.3 =
                        // 3.3333, and typing 3.3333 into must_mm_et gives 0.99999 here, truncated
                        // to 0.9999.
                        must_mm_et?.setText(bigDecimalMath(value, "0.3", divideKey).toString())
                        must_m_et?.setText(bigDecimalMath(value, "300", divideKey).toString())
                        must_dm_et?.setText(bigDecimalMath(value, "30", divideKey).toString())
                        must_cm_et?.setText(bigDecimalMath(value, "3", divideKey).toString())
                        must_lkm_et?.setText(bigDecimalMath(value, "300000", divideKey).toString())
                        must_km_et?.setText(bigDecimalMath(value, "300000", divideKey).toString())
                        must_c_et?.setText(bigDecimalMath(value, "10", divideKey).toString())
                        must_l_et?.setText(bigDecimalMath(value, "10", multiplyKey).toString())
                    } else {
                        must_mm_et?.setText("0")
                        must_m_et?.setText("0")
                        must_dm_et?.setText("0")
                        must_cm_et?.setText("0")
                        must_lkm_et?.setText("0")
                        must_km_et?.setText("0")
                        must_c_et?.setText("0")
                        must_l_et?.setText("0")
                    }
                }
            }
        })
        // For 1234567 here, must_mm_et is 1234567 / 3, whose 1-decimal quotient 411522.3 has 8
        // characters, so it shows 411522.4. must_m_et is 1234567 / 3000, whose quotient 411.5 is
        // short, so it shows 411.5223. must_c_et shows 12345.67 and must_f_et 123456.7.
        must_l_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_l_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        // A short quotient is truncated, not rounded: 1 / 3 shows 0.3333 in
                        // must_mm_et.
                        must_mm_et?.setText(bigDecimalMath(value, "3", divideKey).toString())
                        must_m_et?.setText(bigDecimalMath(value, "3000", divideKey).toString())
                        must_dm_et?.setText(bigDecimalMath(value, "300", divideKey).toString())
                        must_cm_et?.setText(bigDecimalMath(value, "30", divideKey).toString())
                        must_lkm_et?.setText(bigDecimalMath(value, "3000000", divideKey).toString())
                        must_km_et?.setText(bigDecimalMath(value, "3000000", divideKey).toString())
                        must_c_et?.setText(bigDecimalMath(value, "0.01", multiplyKey).toString())
                        must_f_et?.setText(bigDecimalMath(value, "0.1", multiplyKey).toString())
                    } else {
                        must_mm_et?.setText("0")
                        must_m_et?.setText("0")
                        must_dm_et?.setText("0")
                        must_cm_et?.setText("0")
                        must_lkm_et?.setText("0")
                        must_km_et?.setText("0")
                        must_c_et?.setText("0")
                        must_f_et?.setText("0")
                    }
                }
            }
        })


        must_ssd_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            //摄氏度 转 华氏度 摄氏度*1.8+32
            //摄氏度 转 开尔文 数值+273.15
            override fun afterTextChanged(editable: Editable?) {
                // The temperature fields use double arithmetic; temperatureText cuts each result
                // down to 2 decimals.
                if (must_ssd_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        // value stays a Double for the formulas. must_lsds_et is fed
                        // value.toString() instead, so 25 becomes "25.0", and 25.0 × 0.8 shows 20.
                        val value = editable.toString().toDouble()
                        must_hsd_et?.setText(
                            temperatureText(value * 1.8 + 32)
                        )
                        // 0 here gives 273.15. Rounding half up to 2 decimals hides the binary
                        // error in a double sum such as 0.1 + 273.15.
                        must_ksd_et?.setText(
                            temperatureText(value + 273.15)
                        )
                        //摄氏度 转 兰氏度 摄氏度*1.8+32+459.67
                        //摄氏度 转 兰氏度-标准 摄氏度*0.8
                        must_lsd_et?.setText(
                            temperatureText(value * 1.8 + 491.67)
                        )
                        // Double.toString may produce exponent text like "1.0E10", which BigDecimal
                        // still parses.
                        must_lsds_et?.setText(bigDecimalMath(value.toString(), "0.8", multiplyKey).toString())
                    } else {
                        must_hsd_et?.setText("0")
                        must_ksd_et?.setText("0")
                        must_lsd_et?.setText("0")
                        must_lsds_et?.setText("0")
                    }
                }
            }
        })

        // From 98.6 here, (98.6 − 32) × 5 / 9 lands within binary error of 37 and temperatureText
        // prints 37. must_ksd_et shows 310.15, must_lsd_et 558.27 and must_lsds_et 29.6.
        must_hsd_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            //华氏度 转 摄氏度 （华氏度-32）X5/9
            //华氏度 转 开尔文 （华氏度-32）X5/9+273.15
            //华氏度 转 兰氏度 华氏度+459.67
            override fun afterTextChanged(editable: Editable?) {
                if (must_hsd_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString().toDouble()
                        // The must_ksd_et formula below, (value + 459.67) × 5 / 9, equals (value −
                        // 32) × 5 / 9 + 273.15, because 273.15 × 9 / 5 − 32 = 459.67. For 32 both
                        // give 273.15.
                        must_ssd_et?.setText(
                            temperatureText((value - 32) * 5 / 9)
                        )
                        //华氏度 转 开尔文 （华氏度-32）X5/9+273.15
                        must_ksd_et?.setText(
                            temperatureText((value + 459.67) * 5 / 9)
                        )

                        //华氏度 转 兰氏度 华氏度+459.67
                        must_lsd_et?.setText(
                            temperatureText(value + 459.67)
                        )
                        //华氏度 转 兰氏度-标准 （华氏度-32）X4/9
                        must_lsds_et?.setText(
                            temperatureText((value - 32) * 4 / 9)
                        )
                    } else {
                        must_ssd_et?.setText("0")
                        must_ksd_et?.setText("0")
                        must_lsd_et?.setText("0")
                        must_lsds_et?.setText("0")
                    }
                }
            }
        })


        // From 0 here: must_ssd_et −273.15, must_lsd_et 0, must_hsd_et −459.67 and must_lsds_et
        // −218.52. HALF_UP rounds a tie away from zero for negative results too.
        must_ksd_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_ksd_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString().toDouble()
                        must_ssd_et?.setText(
                            temperatureText(value - 273.15)
                        )
                        // value × 1.8 is the inverse of the value × 5 / 9 that the must_lsd_et
                        // watcher writes back here.
                        must_lsd_et?.setText(
                            temperatureText(value * 1.8)
                        )
                        //开尔文 转 华氏度 开尔文*1.8-459.67
                        must_hsd_et?.setText(
                            temperatureText(value * 1.8 - 459.67)
                        )
                        //开尔文 转 兰氏度标准  (开尔文值-273.15)*4/5
                        must_lsds_et?.setText(
                            temperatureText((value - 273.15) * 0.8)
                        )
                    } else {
                        must_ssd_et?.setText("0")
                        must_lsd_et?.setText("0")
                        must_hsd_et?.setText("0")
                        must_lsds_et?.setText("0")
                    }
                }
            }
        })
        // From 491.67 here: must_ssd_et 0, must_ksd_et 273.15, must_hsd_et 32 and must_lsds_et 0.
        must_lsd_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_lsd_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString().toDouble()
                        must_ssd_et?.setText(
                            temperatureText((value - 491.67) * 5 / 9)
                        )
                        //兰氏度 转 开尔文 值*5/9
                        must_ksd_et?.setText(
                            temperatureText(value * 5 / 9)
                        )
                        //兰氏度 转 华氏度 值-459.67
                        must_hsd_et?.setText(
                            temperatureText(value - 459.67)
                        )
                        //兰氏度 转 兰氏度-标准 (值-491.67)*4/9
                        must_lsds_et?.setText(
                            temperatureText((value - 491.67) * 4 / 9)
                        )
                    } else {
                        must_ssd_et?.setText("0")
                        must_hsd_et?.setText("0")
                        must_ksd_et?.setText("0")
                        must_lsds_et?.setText("0")
                    }
                }
            }
        })

        // From 80 here: must_ssd_et 100 through bigDecimalMath, must_ksd_et 373.15, must_hsd_et
        // 212 and must_lsd_et 671.67. The factors 1.25 and 2.25 are 5/4 and 9/4, the inverses of
        // the 0.8 and 4/9 that the other watchers use toward this field.
        must_lsds_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_lsds_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString().toDouble()
                        // Only this result uses bigDecimalMath, so it is truncated to 4 decimals
                        // while the other three are rounded to 2. For 0.12345 here it shows 0.1543
                        // (0.1543125 cut), while must_ksd_et gets 273.3043125 rounded to 273.3.
                        must_ssd_et?.setText(
                            bigDecimalMath(value.toString(), "1.25", multiplyKey).toString()
                        )
                        must_ksd_et?.setText(
                            temperatureText(value * 1.25 + 273.15)
                        )
                        //兰氏度-基准 转 华氏度 值 * 2.25 + 32
                        must_hsd_et?.setText(
                            temperatureText(value * 2.25 + 32)
                        )
                        //兰氏度标准 转 兰氏度 值 * 2.25 + 491.67
                        must_lsd_et?.setText(
                            temperatureText(value * 2.25 + 491.67)
                        )
                    } else {
                        must_ssd_et?.setText("0")
                        must_ksd_et?.setText("0")
                        must_hsd_et?.setText("0")
                        must_lsd_et?.setText("0")
                    }
                }
            }
        })

        //时间的单位 秒，分钟，时，天，周，年，毫秒，微妙，纳秒
        must_time_s_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // From 90 here: must_time_hm_et 90000, must_time_m_et 1.5, must_time_h_et 0.025,
            // must_time_t_et 0.001 (0.0010416… truncated), must_time_wm_et 90000000 and
            // must_time_pm_et 90000000000. With 4 truncated decimals, anything below 60.48 gives 0
            // in must_time_z_et, since 60.48 / 604800 = 0.0001.
            override fun afterTextChanged(editable: Editable?) {
                if (must_time_s_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        //秒的下级是毫秒 *1000
                        must_time_hm_et?.setText(
                            bigDecimalMath(value, "1000", multiplyKey).toString()
                        )
                        //秒的上级是分钟 /60
                        must_time_m_et?.setText(bigDecimalMath(value, "60", divideKey).toString())
                        //秒的上级是小时 /60/60
                        must_time_h_et?.setText(bigDecimalMath(value, "3600", divideKey).toString())
                        //秒的上级是天 /60/60/24
                        must_time_t_et?.setText(bigDecimalMath(value, "86400", divideKey).toString())
                        //秒的再上级是周 /60/60/24/7
                        must_time_z_et?.setText(
                            bigDecimalMath(value, "604800", divideKey).toString()
                        )
                        //秒的再上级是年 /60/60/24/365
                        must_time_n_et?.setText(
                            bigDecimalMath(value, "31536000", divideKey).toString()
                        )
                        // Multiplication keeps every digit at any size: 1.5 here gives 1500000 in
                        // must_time_wm_et and 1500000000 in must_time_pm_et.
                        must_time_wm_et?.setText(
                            bigDecimalMath(value, "1000000", multiplyKey).toString()
                        )
                        must_time_pm_et?.setText(
                            bigDecimalMath(value, "1000000000", multiplyKey).toString()
                        )
                    } else {
                        must_time_m_et?.setText("0")
                        must_time_h_et?.setText("0")
                        must_time_t_et?.setText("0")
                        must_time_z_et?.setText("0")
                        must_time_n_et?.setText("0")
                        must_time_hm_et?.setText("0")
                        must_time_wm_et?.setText("0")
                        must_time_pm_et?.setText("0")
                    }
                }
            }
        })

        // From 90 here: must_time_s_et 5400, must_time_h_et 1.5, must_time_t_et 0.0625,
        // must_time_z_et 0.0089 (0.008928… truncated) and must_time_hm_et 5400000.
        must_time_m_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_time_m_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        //分钟的下级是秒 *60
                        must_time_s_et?.setText(bigDecimalMath(value, "60", multiplyKey).toString())
                        //分钟的下级是小时 /60
                        must_time_h_et?.setText(bigDecimalMath(value, "60", divideKey).toString())
                        //分钟的下下级是天 /60/24
                        must_time_t_et?.setText(
                            bigDecimalMath(value, "1440", divideKey).toString()
                        )
                        //分钟的下下下集是周 /60/24/7
                        must_time_z_et?.setText(
                            bigDecimalMath(value, "10080", divideKey).toString()
                        )
                        //分钟的下下下下级是年 /60/24/365
                        must_time_n_et?.setText(
                            bigDecimalMath(value, "525600", divideKey).toString()
                        )
                        //分钟的下一级是毫秒 *60*1000
                        must_time_hm_et?.setText(
                            bigDecimalMath(value, "60000", multiplyKey).toString()
                        )
                        //分钟的下一级是微妙 *60*1000*1000
                        must_time_wm_et?.setText(
                            bigDecimalMath(value, "60000000", multiplyKey).toString()
                        )
                        // 60000000000 is beyond Int range but is passed as a String, so BigDecimal
                        // takes it exactly, as it does the other large factors.
                        must_time_pm_et?.setText(
                            bigDecimalMath(value, "60000000000", multiplyKey).toString()
                        )
                    } else {
                        must_time_s_et?.setText("0")
                        must_time_h_et?.setText("0")
                        must_time_t_et?.setText("0")
                        must_time_z_et?.setText("0")
                        must_time_n_et?.setText("0")
                        must_time_hm_et?.setText("0")
                        must_time_wm_et?.setText("0")
                        must_time_pm_et?.setText("0")
                    }
                }
            }
        })

        // From 36 here: must_time_s_et 129600, must_time_m_et 2160, must_time_t_et 1.5,
        // must_time_z_et 0.2142 (36 / 168 truncated) and must_time_n_et 0.0041.
        must_time_h_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_time_h_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        //小时的下级是秒 *60*60
                        must_time_s_et?.setText(
                            bigDecimalMath(value, "3600", multiplyKey).toString()
                        )
                        //小时的下级是分钟 *60
                        must_time_m_et?.setText(bigDecimalMath(value, "60", multiplyKey).toString())
                        //小时的下下级是天 /24
                        must_time_t_et?.setText(bigDecimalMath(value, "24", divideKey).toString())
                        //小时的下下级是周 /24/7
                        must_time_z_et?.setText(bigDecimalMath(value, "168", divideKey).toString())
                        //小时的下下级是年 /24/365
                        must_time_n_et?.setText(bigDecimalMath(value, "8760", divideKey).toString())
                        //小时的下一级是毫秒 *60*60*1000
                        must_time_hm_et?.setText(
                            bigDecimalMath(value, "3600000", multiplyKey).toString()
                        )
                        //小时的下一级是微妙 *60*60*1000*1000
                        must_time_wm_et?.setText(
                            bigDecimalMath(value, "3600000000", multiplyKey).toString()
                        )
                        //小时的下一级是纳秒 *60*60*1000*1000*1000
                        must_time_pm_et?.setText(
                            bigDecimalMath(value, "3600000000000", multiplyKey).toString()
                        )
                    } else {
                        must_time_s_et?.setText("0")
                        must_time_m_et?.setText("0")
                        must_time_t_et?.setText("0")
                        must_time_z_et?.setText("0")
                        must_time_n_et?.setText("0")
                        must_time_hm_et?.setText("0")
                        must_time_wm_et?.setText("0")
                        must_time_pm_et?.setText("0")
                    }
                }
            }
        })

        // From 10 here: must_time_h_et 240, must_time_z_et 1.4285 (10 / 7 = 1.428571… truncated at
        // 4 decimals) and must_time_n_et 0.0273.
        must_time_t_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_time_t_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        //天的下级是秒 *24*60*60
                        must_time_s_et?.setText(
                            bigDecimalMath(value, "86400", multiplyKey).toString()
                        )
                        //天的下下级是分钟 *24*60
                        must_time_m_et?.setText(
                            bigDecimalMath(value, "1440", multiplyKey).toString()
                        )
                        //天的下级是小时 *24
                        must_time_h_et?.setText(bigDecimalMath(value, "24", multiplyKey).toString())
                        //天的下级是周 /7
                        must_time_z_et?.setText(bigDecimalMath(value, "7", divideKey).toString())
                        //天的下级是年 /365
                        must_time_n_et?.setText(
                            bigDecimalMath(
                                value, "365", divideKey
                            ).toString()
                        )
                        //天的下一级是毫秒 *60*60*1000*24
                        must_time_hm_et?.setText(
                            bigDecimalMath(value, "86400000", multiplyKey).toString()
                        )
                        //天的下一级是微妙 *60*60*1000*1000*24
                        must_time_wm_et?.setText(
                            bigDecimalMath(value, "86400000000", multiplyKey).toString()
                        )
                        // Large values stay exact: 1000000 here gives 86400000000000000000 in
                        // must_time_pm_et, past the Long range, because BigDecimal has no fixed
                        // width.
                        must_time_pm_et?.setText(
                            bigDecimalMath(value, "86400000000000", multiplyKey).toString()
                        )
                    } else {
                        must_time_s_et?.setText("0")
                        must_time_m_et?.setText("0")
                        must_time_h_et?.setText("0")
                        must_time_z_et?.setText("0")
                        must_time_n_et?.setText("0")
                        must_time_hm_et?.setText("0")
                        must_time_wm_et?.setText("0")
                        must_time_pm_et?.setText("0")
                    }
                }
            }
        })

        // From 1 here: must_time_s_et 604800, must_time_h_et 168 and must_time_t_et 7.
        // must_time_n_et takes two calls, 1 × 7 = 7 and then 7 / 365 = 0.0191 (0.019178…
        // truncated). The inner product is truncated first, so 0.00001 here becomes 0 before the
        // division.
        must_time_z_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_time_z_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        //周的下级是秒 *7*24*60*60
                        must_time_s_et?.setText(
                            bigDecimalMath(value, "604800", multiplyKey).toString()
                        )
                        //周的下下级是分钟 *7*24*60
                        must_time_m_et?.setText(
                            bigDecimalMath(value, "10080", multiplyKey).toString()
                        )
                        //周的下下级是小时 *7*24
                        must_time_h_et?.setText(bigDecimalMath(value, "168", multiplyKey).toString())
                        //周的下下级是天 *7
                        must_time_t_et?.setText(bigDecimalMath(value, "7", multiplyKey).toString())
                        //周的下一级是年 *7/365
                        must_time_n_et?.setText(
                            bigDecimalMath(
                                bigDecimalMath(value, "7", multiplyKey).toString(), "365", divideKey
                            ).toString()
                        )
                        //周的下一级是毫秒 *60*60*1000*24*7
                        must_time_hm_et?.setText(
                            bigDecimalMath(value, "604800000", multiplyKey).toString()
                        )
                        //周的下一级是微妙 *60*60*1000*1000*24*7
                        must_time_wm_et?.setText(
                            bigDecimalMath(value, "604800000000", multiplyKey).toString()
                        )
                        //周的下一级是纳秒 *60*60*1000*1000*1000*24*7
                        must_time_pm_et?.setText(
                            bigDecimalMath(value, "604800000000000", multiplyKey).toString()
                        )
                    } else {
                        must_time_s_et?.setText("0")
                        must_time_m_et?.setText("0")
                        must_time_h_et?.setText("0")
                        must_time_t_et?.setText("0")
                        must_time_n_et?.setText("0")
                        must_time_hm_et?.setText("0")
                        must_time_wm_et?.setText("0")
                        must_time_pm_et?.setText("0")
                    }
                }
            }
        })

        // From 1 here: must_time_s_et 31536000, must_time_h_et 8760 and must_time_t_et 365.
        // must_time_z_et is computed as 365 / 7, whose 1-decimal quotient 52.1 is short, so it
        // shows 52.1428.
        must_time_n_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_time_n_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        //年的下级是秒 *365*24*60*60
                        must_time_s_et?.setText(
                            bigDecimalMath(value, "31536000", multiplyKey).toString()
                        )
                        //年的下下级是分钟 *365*24*60
                        must_time_m_et?.setText(
                            bigDecimalMath(value, "525600", multiplyKey).toString()
                        )
                        //年的下下级是小时 *365*24
                        must_time_h_et?.setText(bigDecimalMath(value, "8760", multiplyKey).toString())
                        //年的下下级是天 *365
                        must_time_t_et?.setText(bigDecimalMath(value, "365", multiplyKey).toString())
                        //年的下一级是周 *365/7
                        must_time_z_et?.setText(bigDecimalMath(bigDecimalMath(value, "365", multiplyKey).toString(), "7", divideKey).toString())
                        //年的下一级是毫秒 *60*60*1000*24*365
                        must_time_hm_et?.setText(
                            bigDecimalMath(value, "31536000000", multiplyKey).toString()
                        )
                        //年的下一级是微妙 *60*60*1000*1000*24*365
                        must_time_wm_et?.setText(
                            bigDecimalMath(value, "31536000000000", multiplyKey).toString()
                        )
                        //年的下一级是纳秒 *60*60*1000*1000*1000*24*365
                        must_time_pm_et?.setText(
                            bigDecimalMath(value, "31536000000000000", multiplyKey).toString()
                        )
                    } else {
                        must_time_s_et?.setText("0")
                        must_time_m_et?.setText("0")
                        must_time_h_et?.setText("0")
                        must_time_t_et?.setText("0")
                        must_time_z_et?.setText("0")
                        must_time_hm_et?.setText("0")
                        must_time_wm_et?.setText("0")
                        must_time_pm_et?.setText("0")
                    }
                }
            }
        })

        // From 1500 here: must_time_s_et 1.5, must_time_m_et 0.025, must_time_h_et 0.0004
        // (0.000416… truncated), must_time_wm_et 1500000 and must_time_pm_et 1500000000.
        must_time_hm_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_time_hm_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        //毫秒的上级是秒 /秒的单位
                        must_time_s_et?.setText(bigDecimalMath(value, "1000", divideKey).toString())
                        must_time_m_et?.setText(bigDecimalMath(value, "60000", divideKey).toString())
                        must_time_h_et?.setText(bigDecimalMath(value, "3600000", divideKey).toString())
                        must_time_t_et?.setText(bigDecimalMath(value, "86400000", divideKey).toString())
                        must_time_z_et?.setText(bigDecimalMath(value, "604800000", divideKey).toString())
                        must_time_n_et?.setText(
                            bigDecimalMath(value, "31536000000", divideKey).toString()
                        )
                        //毫秒的下一级是微妙 *1000
                        must_time_wm_et?.setText(bigDecimalMath(value, "1000", multiplyKey).toString())
                        must_time_pm_et?.setText(
                            bigDecimalMath(value, "1000000", multiplyKey).toString()
                        )
                    } else {
                        must_time_s_et?.setText("0")
                        must_time_m_et?.setText("0")
                        must_time_h_et?.setText("0")
                        must_time_t_et?.setText("0")
                        must_time_z_et?.setText("0")
                        must_time_n_et?.setText("0")
                        must_time_wm_et?.setText("0")
                        must_time_pm_et?.setText("0")
                    }
                }
            }
        })
        // Every field except must_time_pm_et is a division here, with divisors up to
        // 31536000000000. 5000000 gives must_time_s_et 5, must_time_m_et 0.0833 and
        // must_time_hm_et 5000, but 0 in must_time_t_et (0.0000578… truncated).
        must_time_wm_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_time_wm_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        //微妙的上级是毫秒 /1000
                        must_time_hm_et?.setText(
                            bigDecimalMath(value, "1000", divideKey).toString()
                        )
                        must_time_s_et?.setText(
                            bigDecimalMath(value, "1000000", divideKey).toString()
                        )
                        must_time_m_et?.setText(
                            bigDecimalMath(value, "60000000", divideKey).toString()
                        )
                        must_time_h_et?.setText(
                            bigDecimalMath(value, "3600000000", divideKey).toString()
                        )
                        must_time_t_et?.setText(
                            bigDecimalMath(value, "86400000000", divideKey).toString()
                        )
                        must_time_z_et?.setText(
                            bigDecimalMath(value, "604800000000", divideKey).toString()
                        )
                        must_time_n_et?.setText(
                            bigDecimalMath(value, "31536000000000", divideKey).toString()
                        )
                        //微妙的上一级是纳秒 *1000
                        must_time_pm_et?.setText(
                            bigDecimalMath(value, "1000", multiplyKey).toString()
                        )
                    } else {
                        must_time_s_et?.setText("0")
                        must_time_m_et?.setText("0")
                        must_time_h_et?.setText("0")
                        must_time_t_et?.setText("0")
                        must_time_z_et?.setText("0")
                        must_time_n_et?.setText("0")
                        must_time_hm_et?.setText("0")
                        must_time_pm_et?.setText("0")
                    }
                }
            }
        })
        // Every field here is a division. 12345 gives must_time_wm_et 12.345 and must_time_hm_et
        // 0.0123. 123456789 gives must_time_wm_et 123456.8, because its 1-decimal quotient
        // 123456.7 has 8 characters and takes the rounded-up branch.
        must_time_pm_et?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (must_time_pm_et?.hasFocus() != false) {
                    if (isNumeric(editable)) {
                        val value = editable.toString()
                        must_time_hm_et?.setText(
                            bigDecimalMath(value, "1000000", divideKey).toString()
                        )
                        must_time_s_et?.setText(
                            bigDecimalMath(value, "1000000000", divideKey).toString()
                        )
                        must_time_m_et?.setText(
                            bigDecimalMath(value, "60000000000", divideKey).toString()
                        )
                        must_time_h_et?.setText(
                            bigDecimalMath(value, "3600000000000", divideKey).toString()
                        )
                        must_time_t_et?.setText(
                            bigDecimalMath(value, "86400000000000", divideKey).toString()
                        )
                        must_time_z_et?.setText(
                            bigDecimalMath(value, "604800000000000", divideKey).toString()
                        )
                        must_time_n_et?.setText(
                            bigDecimalMath(value, "31536000000000000", divideKey).toString()
                        )
                        must_time_wm_et?.setText(
                            bigDecimalMath(value, "1000", divideKey).toString()
                        )
                    } else {
                        must_time_s_et?.setText("0")
                        must_time_m_et?.setText("0")
                        must_time_h_et?.setText("0")
                        must_time_t_et?.setText("0")
                        must_time_z_et?.setText("0")
                        must_time_n_et?.setText("0")
                        must_time_hm_et?.setText("0")
                        must_time_wm_et?.setText("0")
                    }
                }
            }
        })
    }


    /** A temperature to 2 decimals, rounded half up, without trailing zeros or exponent: 50.0 gives "50". */
    private fun temperatureText(value: Double): String =
        BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    private fun isNumeric(editable: Editable?): Boolean {
        val toFloatOrNull = editable?.toString()?.toFloatOrNull()
        return editable != null && editable.toString().isNotEmpty() && toFloatOrNull != null
    }

    /**
     * The three launchers differ only in the type extra (0, 1 or 2), the default title and the
     * showTitle extra, which only startTime stores.
     */
    companion object {
        /**
         * Extra key under which every launcher stores adType.
         */
        private const val AD_TYPE = "ad_type"

        /**
         * Opens this activity with type 0, which initView maps to must_length_any. layoutResID is
         * stored only when given, so otherwise the extra is absent. showTitle is not stored, so
         * initView's default of true keeps the title visible.
         */
        fun startLength(
            context: Context,
            @LayoutRes layoutResID: Int? = null,
            adType: Int = 0,
            darkID: Boolean = false,
            title: String = "长度转换"
        ) {
            val intent = Intent(context, UnitConvertActivity::class.java)
            if (layoutResID != null) {
                intent.putExtra("layoutResID", layoutResID)
            }
            intent.putExtra(AD_TYPE, adType)
            intent.putExtra("darkID", darkID)
            intent.putExtra("title", title)
            // initView reads this with default 0, so this put has the same effect as leaving it
            // out.
            intent.putExtra("type", 0)
            context.startActivity(intent)
        }

        /**
         * Same as startLength except for type 1, which makes must_temperature_any visible, and its
         * default title.
         */
        fun startTemperature(
            context: Context,
            @LayoutRes layoutResID: Int? = null,
            adType: Int = 0,
            darkID: Boolean = false,
            title: String = "温度转换"
        ) {
            val intent = Intent(context, UnitConvertActivity::class.java)
            if (layoutResID != null) {
                intent.putExtra("layoutResID", layoutResID)
            }
            intent.putExtra(AD_TYPE, adType)
            intent.putExtra("darkID", darkID)
            intent.putExtra("title", title)
            intent.putExtra("type", 1)
            context.startActivity(intent)
        }

        /**
         * The only launcher that stores showTitle; passing false hides must_title_tv in initView.
         * Type 2 makes must_time_any visible.
         */
        fun startTime(
            context: Context,
            @LayoutRes layoutResID: Int? = null,
            adType: Int = 0,
            darkID: Boolean = false,
            title: String = "时间转换",
            showTitle: Boolean = true
        ) {
            val intent = Intent(context, UnitConvertActivity::class.java)
            if (layoutResID != null) {
                intent.putExtra("layoutResID", layoutResID)
            }
            intent.putExtra(AD_TYPE, adType)
            intent.putExtra("darkID", darkID)
            intent.putExtra("title", title)
            intent.putExtra("showTitle", showTitle)
            intent.putExtra("type", 2)
            context.startActivity(intent)
        }
    }


    /**
     * Supplies the view model class to the base activity; nothing in this class reads or writes
     * the view model.
     */
    override fun getViewModel(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    /**
     * Left empty because the screen reacts only to text edits in its own fields.
     */
    override fun initDataObserver() {

    }

    /**
     * Layout searched by every findViewById in initView; any id it lacks leaves that field null,
     * and that field gets no watcher.
     */
    override fun getLayoutId(): Int = R.layout.activity_unit_convert

    /**
     * Sets up the screen in a fixed order: status bar, field lookup, title and group visibility
     * from the Intent, then initData last. initData attaches watchers through ?., so it would skip
     * any field not yet looked up.
     */
    override fun initView() {


        /*布局和页面的初始化*/
        val mustTopAny: View? = findViewById(R.id.must_top_any)
        // ImmersionBar is told about must_top_any only when the layout has it. statusBarDarkFont
        // takes getDarkFront() from the base class, and the settings apply on init().
        val immersionBar = ImmersionBar.with(this)
        if (mustTopAny != null) {
            immersionBar.titleBar(mustTopAny)
        }
        immersionBar.statusBarDarkFont(getDarkFront())
        immersionBar.init()


        // Every field of all three groups is looked up, even for groups this screen does not show,
        // so all 23 watchers are attached.
        must_mm_et = findViewById(R.id.must_mm_et)
        must_m_et = findViewById(R.id.must_m_et)
        must_km_et = findViewById(R.id.must_km_et)
        must_dm_et = findViewById(R.id.must_dm_et)
        must_cm_et = findViewById(R.id.must_cm_et)
        must_lkm_et = findViewById(R.id.must_lkm_et)
        must_c_et = findViewById(R.id.must_c_et)
        must_f_et = findViewById(R.id.must_f_et)
        must_l_et = findViewById(R.id.must_l_et)
        must_ssd_et = findViewById(R.id.must_ssd_et)
        must_hsd_et = findViewById(R.id.must_hsd_et)
        must_ksd_et = findViewById(R.id.must_ksd_et)
        must_lsd_et = findViewById(R.id.must_lsd_et)
        must_lsds_et = findViewById(R.id.must_lsds_et)

        must_time_s_et = findViewById(R.id.must_time_s_et)
        must_time_m_et = findViewById(R.id.must_time_m_et)
        must_time_h_et = findViewById(R.id.must_time_h_et)
        must_time_t_et = findViewById(R.id.must_time_t_et)
        must_time_z_et = findViewById(R.id.must_time_z_et)
        must_time_n_et = findViewById(R.id.must_time_n_et)
        must_time_hm_et = findViewById(R.id.must_time_hm_et)
        must_time_wm_et = findViewById(R.id.must_time_wm_et)
        must_time_pm_et = findViewById(R.id.must_time_pm_et)


        // Defaults to 0, so an Intent without a type opens the length group.
        val type = intent.getIntExtra("type", 0)
        //标题
        val title = intent.getStringExtra("title")

        val must_back_any: View? = findViewById(R.id.must_back_any)
        //标题的文本
        val must_title_tv: TextView? = findViewById(R.id.must_title_tv)

        val must_length_any: View? = findViewById(R.id.must_length_any)
        val must_temperature_any: View? = findViewById(R.id.must_temperature_any)
        val must_time_any: View? = findViewById(R.id.must_time_any)

        // The back view just finishes the activity.
        must_back_any?.setOnClickListener {
            finish()
        }

        // title is null when the Intent lacks it; all three launchers always store one.
        must_title_tv?.text = title
        // showTitle defaults to true, so only startTime called with showTitle = false hides the
        // title.
        if (!intent.getBooleanExtra("showTitle", true)) must_title_tv?.visibility = View.GONE
        // Only the matching group is set to VISIBLE. For a type other than 0, 1 or 2 none is
        // changed, and every group keeps the visibility the layout gives it.
        when (type) {
            0 -> {
                must_length_any?.visibility = View.VISIBLE
            }

            1 -> {
                must_temperature_any?.visibility = View.VISIBLE
            }

            2 -> {
                must_time_any?.visibility = View.VISIBLE
            }
        }

        // Must stay after all the findViewById calls above, since the watchers attach only to
        // fields that are already assigned.
        initData()
    }


}
