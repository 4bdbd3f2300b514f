package com.zalnovex.habittrackingandroid.thanhlv.database

import app.habit.model.Challenge
import com.zalnovex.habittrackingandroid.data.model.ChallengeDays
import com.zalnovex.habittrackingandroid.data.model.TaskInChallenge

/**
 * The challenges the app comes with, stored when the database is made: one free (tryCount -1), two
 * with the premium mark (tryCount 0). Covers and task icons are asset paths.
 */
object BuiltInChallenges {
    /**
     * The icon name is a file under the emoji asset folder.
     */
    private fun task(name: String, icon: String, color: String) = TaskInChallenge(name, "", "emoji/$icon.png", color)

    /** Day 1 to duration, each with the tasks of its day of the cycle. */
    private fun days(duration: Int, vararg cycle: List<TaskInChallenge>) = (1..duration).map { day ->
        ChallengeDays(day, cycle[(day - 1) % cycle.size].mapIndexed { n, task -> task.copy().apply { dayNo = day; taskNo = n } }.toMutableList())
    }

    /**
     * The numbers after each cover match its duration and its count of cycle lists.
     */
    val list = listOf(
        Challenge("7-day hydration", "Drink enough water every day for a week.", "challenge/cover_1.png", 7, 1,
            days = days(7, listOf(task("Drink 8 glasses of water", "circle", "#B6D6DD"))), tryCount = -1),
        Challenge("21-day morning routine", "Start every morning the same way for three weeks.", "challenge/cover_2.png", 21, 1,
            days = days(21, listOf(task("Wake up early", "triangle", "#EEC9AA"), task("Stretch", "bar", "#BEE4B8")))),
        Challenge("30-day fitness", "Cardio one day, strength the next, for a month.", "challenge/cover_3.png", 30, 2,
            days = days(30, listOf(task("Run 2 km", "diamond", "#EBB2BD")), listOf(task("Push-ups", "square", "#8F67B8")))),
    )
}
