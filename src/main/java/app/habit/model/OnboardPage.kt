/*
 * Pairs a resource id with two strings; toString prints the label OnBoardModel.
 */
package app.habit.model

data class OnboardPage(
    val resId: Int,
    val text1: String,
    val text2: String,
) {
    override fun toString(): String = "OnBoardModel(resId=$resId, text1=$text1, text2=$text2)"
}
