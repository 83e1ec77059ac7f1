/*
 * Turns a badge type and level pair into the DisplayedBadge that the badge UI shows. levelTitleRes
 * picks the level's title string. toDisplayedBadge picks the name string and icon drawable for the
 * type and level, and builds the description text through a Resources object. Every when here is
 * an expression with no else branch, so adding a BadgeType or BadgeLevel value stops this file
 * compiling until a case is written for it. The JvmName names the generated facade class
 * DisplayedBadgeKt for Java callers.
 */
@file:JvmName("DisplayedBadgeKt")

package com.welvetor.obbeza.feature.badge.presentation.model

import android.content.res.Resources
import androidx.annotation.StringRes
import com.welvetor.obbeza.common.model.user.BadgeLevel
import com.welvetor.obbeza.common.model.user.BadgeType
import com.welvetor.obbeza.core.ui.R

/**
 * Maps each level to its title string id, for example BadgeLevel.TWO gives R.string.badge_lvl2.
 * The title depends only on the level, so every branch of toDisplayedBadge calls this with the
 * pair's second value.
 */
@StringRes
internal fun levelTitleRes(level: BadgeLevel): Int {
    return when(level) {
        BadgeLevel.NONE -> R.string.badge_lvl0
        BadgeLevel.ONE -> R.string.badge_lvl1
        BadgeLevel.TWO -> R.string.badge_lvl2
        BadgeLevel.THREE -> R.string.badge_lvl3
    }
}

/**
 * Picks the branch by type (first), then by level (second). Within a type, the name id stays fixed
 * and only the icon and description change with the level. Descriptions are read eagerly with
 * getString, so the result holds final text for the configuration of the Resources passed in; a
 * later locale change needs a new call. For example, (Sprinter, TWO) gives sprinteur_title,
 * sprinter_2, and the sprinteur_2_cdt text plus a space plus the sprinteur_2_msg text.
 */
internal fun Pair<BadgeType, BadgeLevel>.toDisplayedBadge(resources: Resources): DisplayedBadge {
    return when (first) {
        BadgeType.YellowJersey ->
            when (second) {
                // Level NONE has no condition string; the description is the single message.
                BadgeLevel.NONE -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.maillot_jaune_title,
                    iconResId = R.drawable.yellow_jersey_0,
                    dialogDesc = resources.getString(R.string.maillot_jaune_0_msg)
                )

                // For levels ONE to THREE the condition text comes first, then one space, then the
                // message.
                BadgeLevel.ONE -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.maillot_jaune_title,
                    iconResId = R.drawable.yellow_jersey_1,
                    dialogDesc = "${resources.getString(R.string.maillot_jaune_1_cdt)} ${resources.getString(R.string.maillot_jaune_1_msg)}"
                )

                BadgeLevel.TWO -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.maillot_jaune_title,
                    iconResId = R.drawable.yellow_jersey_2,
                    dialogDesc = "${resources.getString(R.string.maillot_jaune_2_cdt)} ${resources.getString(R.string.maillot_jaune_2_msg)}"
                )

                BadgeLevel.THREE -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.maillot_jaune_title,
                    iconResId = R.drawable.yellow_jersey_3,
                    dialogDesc = "${resources.getString(R.string.maillot_jaune_3_cdt)} ${resources.getString(R.string.maillot_jaune_3_msg)}"
                )
            }
        // Backpacker takes its name from marathonian_title and its descriptions from the baroudeur
        // strings.
        BadgeType.Backpacker ->
            when (second) {
                BadgeLevel.NONE -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.marathonian_title,
                    iconResId = R.drawable.backpacker_0,
                    dialogDesc = resources.getString(R.string.baroudeur_0_msg)
                )

                BadgeLevel.ONE -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.marathonian_title,
                    iconResId = R.drawable.backpacker_1,
                    dialogDesc = "${resources.getString(R.string.baroudeur_1_cdt)} ${resources.getString(R.string.baroudeur_1_msg)}"
                )

                BadgeLevel.TWO -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.marathonian_title,
                    iconResId = R.drawable.backpacker_2,
                    dialogDesc = "${resources.getString(R.string.baroudeur_2_cdt)} ${resources.getString(R.string.baroudeur_2_msg)}"
                )

                BadgeLevel.THREE -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.marathonian_title,
                    iconResId = R.drawable.backpacker_3,
                    dialogDesc = "${resources.getString(R.string.baroudeur_3_cdt)} ${resources.getString(R.string.baroudeur_3_msg)}"
                )
            }
        BadgeType.Sprinter ->
            when (second) {
                BadgeLevel.NONE -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.sprinteur_title,
                    iconResId = R.drawable.sprinter_0,
                    dialogDesc = resources.getString(R.string.sprinteur_0_msg)
                )

                BadgeLevel.ONE -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.sprinteur_title,
                    iconResId = R.drawable.sprinter_1,
                    dialogDesc = "${resources.getString(R.string.sprinteur_1_cdt)} ${resources.getString(R.string.sprinteur_1_msg)}"
                )

                BadgeLevel.TWO -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.sprinteur_title,
                    iconResId = R.drawable.sprinter_2,
                    dialogDesc = "${resources.getString(R.string.sprinteur_2_cdt)} ${resources.getString(R.string.sprinteur_2_msg)}"
                )

                // This level reads sprinteur_3_msg_android, not the _msg id pattern that the other
                // Sprinter levels use.
                BadgeLevel.THREE -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.sprinteur_title,
                    iconResId = R.drawable.sprinter_3,
                    dialogDesc = "${resources.getString(R.string.sprinteur_3_cdt)} ${resources.getString(R.string.sprinteur_3_msg_android)}"
                )
            }
        // this.second is the same value that the other branches read as second.
        BadgeType.Captain ->
            when (this.second) {
                BadgeLevel.NONE -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.capitaine_title,
                    iconResId = R.drawable.captain_0,
                    dialogDesc = resources.getString(R.string.capitaine_0_msg)
                )

                BadgeLevel.ONE -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.capitaine_title,
                    iconResId = R.drawable.captain_1,
                    dialogDesc = "${resources.getString(R.string.capitaine_1_cdt)} ${resources.getString(R.string.capitaine_1_msg)}"
                )

                BadgeLevel.TWO -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.capitaine_title,
                    iconResId = R.drawable.captain_2,
                    dialogDesc = "${resources.getString(R.string.capitaine_2_cdt)} ${resources.getString(R.string.capitaine_2_msg)}"
                )

                BadgeLevel.THREE -> DisplayedBadge(
                    levelResId = levelTitleRes(level = this.second),
                    nameResId = R.string.capitaine_title,
                    iconResId = R.drawable.captain_3,
                    dialogDesc = "${resources.getString(R.string.capitaine_3_cdt)} ${resources.getString(R.string.capitaine_3_msg)}"
                )
            }
    }
}
