package com.ralterix.android.tools.calculation

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigDecimal
import java.math.MathContext

/**
 * Ties the fields of one quantity together: typing in a field rewrites the others. [factors]
 * holds each field's unit in a common base unit.
 */
internal fun bindUnitFields(fields: List<EditText?>, factors: List<String>) {
    // fields and factors must have the same length and order; a null field is skipped but keeps
    // its slot.
    fields.forEachIndexed { index, field ->
        field?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Only the field being typed in converts, so the setText calls below do not bounce.
                if (field?.hasFocus() == true) {
                    // Empty or unparsable text gives null, and every other field is set to "0".
                    val value = editable.toString().toBigDecimalOrNull()
                    fields.forEachIndexed { other, otherField ->
                        if (other != index) {
                            // 10 significant digits. Example: 2 with factor 0.001 into factor
                            // 0.000001 gives 2 × 0.001 / 0.000001 = 2000, written plainly, not as
                            // 2E+3.
                            otherField?.setText(
                                if (value == null) "0"
                                else value.multiply(BigDecimal(factors[index]))
                                    .divide(BigDecimal(factors[other]), MathContext(10))
                                    .stripTrailingZeros().toPlainString()
                            )
                        }
                    }
                }
            }
        })
    }
}
