package com.zalnovex.habittrackingandroid.data.model

import kotlinx.serialization.Serializable

/**
 * endDate counts only while isApply is on.
 */
@Serializable
data class EndDate(
    var isApply: Boolean = false,
    var endDate: Long = 0,
)
