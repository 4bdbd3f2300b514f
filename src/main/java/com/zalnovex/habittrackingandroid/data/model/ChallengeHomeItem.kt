/*
 * Home-list row for a task: id, texts, image source and a mutable done state.
 */
package com.zalnovex.habittrackingandroid.data.model

data class ChallengeHomeItem(
    val idTask: Long = 0,
    val note: String,
    val name: String,
    var stateDone: Boolean = false,
    var srcImage: String
){
}
