/*
 * Renders expert and skill cards as Compose UI: a bordered, clickable card with a leading glyph, a
 * one-line name, a two-line description and, for non-skill items, a single row of tags. Whether an
 * item's tab is Skill picks between a compact card and a taller one with tags. The leading glyph
 * falls back through an icon, a tinted image, a plain circular image and a one-letter avatar. The
 * tag row uses a custom measure policy that keeps only the tags that fit. A skeleton card takes
 * the same two heights.
 */
package cn.evterel.app.feature.expertskill.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import coil3.compose.AsyncImage
import newhome.ExpertSkillIcons
import newhome.ExpertSkillItem
import newhome.ExpertSkillBorderedSurface as ExpertSkillSurface
import newhome.MarsText
import newhome.expertSkillClickable as expertSkillBorderedSurface
import newhome.rememberExpertSkillColors

private val tagGap = 1.dp
/**
 * 18dp plus the 1dp tag gap gives 19dp of padding on each side.
 */
private val cardPadding = 18.dp + tagGap
private val expandedBottomPadding = 17.dp
private val cardGap = 16.dp
private val cardHeight = 179.dp
private val skillCardHeight = 134.dp
private val glyphCircleSize = 36.dp
private val horizontalGap = 8.dp
private val fontSize14 = 14.dp
private val fontSize13 = 13.dp
private val descriptionHeight = 48.dp
private val descriptionTopSpace = 14.dp
private val cardSpacerHeight = 18.dp
private val tagRowHeight = 25.dp
private val tagHorizontalSpacing = 6.dp
/**
 * A 12dp spacing for callers that lay cards out in a row or column.
 */
val cardSpacingArrangement: Arrangement.HorizontalOrVertical = Arrangement.spacedBy(12.dp)

@Composable
fun ExpertSkillGridCard(
  item: ExpertSkillItem,
  selected: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  val colors = rememberExpertSkillColors()
  // Skill items get the compact card: 134dp tall instead of 179dp, 17dp bottom padding instead of
  // 19dp, and no tag row.
  val compact = item.tab == ExpertSkillTab.Skill
  ExpertSkillSurface(
    modifier
      .then(if (compact) Modifier.height(skillCardHeight) else Modifier.height(cardHeight))
      .expertSkillBorderedSurface(onClick = onClick),
    cardGap,
  ) {
    Column(
      modifier = Modifier.fillMaxWidth().padding(
        start = cardPadding,
        top = cardPadding,
        end = cardPadding,
        bottom = if (compact) expandedBottomPadding else cardPadding,
      ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        modifier = Modifier.fillMaxWidth().height(glyphCircleSize),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
      ) {
        ExpertSkillCardLeading(item = item, selected = selected)
        Box(Modifier.width(horizontalGap))
        MarsText(
          text = item.name,
          modifier = Modifier.weight(1f),
          color = colors.primaryTextColor,
          fontSize = 16.dp,
          fontWeight = FontWeight.W600,
          lineHeight = 22.dp,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
        )
      }
      // An empty description shows a fixed placeholder string. The fixed 48dp height keeps cards
      // the same size whether the text takes one line or two.
      MarsText(
        text = item.description.ifEmpty { "暂无简介" },
        modifier = Modifier.fillMaxWidth().padding(top = descriptionTopSpace).height(descriptionHeight),
        color = colors.descriptionColor,
        fontSize = fontSize14,
        lineHeight = 24.dp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
      )
      // Only non-compact cards reserve the 18dp spacer and the 25dp tag row, and together these
      // fill the extra height of the taller card.
      if (!compact) {
        Spacer(Modifier.height(cardSpacerHeight))
        ExpertSkillTagRow(tags = item.tags, modifier = Modifier.fillMaxWidth().height(tagRowHeight))
      }
    }
  }
}

/**
 * Draws a blank rounded box in the accent color, using the same two heights as the grid card so
 * swapping one for the other does not shift the layout.
 */
@Composable
fun ExpertSkillSkeletonCard(compact: Boolean, modifier: Modifier = Modifier) {
  val colors = rememberExpertSkillColors()
  Box(
    modifier = modifier
      .then(if (compact) Modifier.height(skillCardHeight) else Modifier.height(cardHeight))
      .clip(RoundedCornerShape(13.dp))
      .background(colors.accentColor)
  )
}

@Composable
fun ExpertSkillCardLeading(item: ExpertSkillItem, selected: Boolean) {
  val colors = rememberExpertSkillColors()
  // The vector is non-null only for a selected Skill item, and every other case yields null.
  val vector = when {
    item.tab == ExpertSkillTab.Skill && selected -> ExpertSkillIcons.skillDefault()
    item.tab == ExpertSkillTab.Skill && item.imageUrl.isNullOrBlank() -> null
    else -> null
  }
  val url = item.imageUrl.takeIf { !it.isNullOrBlank() }

  when {
    vector != null -> ExpertSkillGlyphCircle(vector)
    item.tab == ExpertSkillTab.Skill && url != null -> ExpertSkillGlyphCircle(vector = null, imageUrl = url)
    url != null -> {
      AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier.size(glyphCircleSize).clip(CircleShape),
      )
    }
    else -> {
      // Uses the first character of the name, or empty text when the name is empty. Skill items
      // use the accent colors and a 13dp W500 letter, while other items use the secondary colors
      // and a 14dp W600 letter.
      ExpertSkillAvatarFallback(
        text = item.name.take(1),
        backgroundColor = if (item.tab == ExpertSkillTab.Skill) colors.accentColor else colors.secondaryAccentColor,
        textColor = if (item.tab == ExpertSkillTab.Skill) colors.primaryTextColor else colors.secondaryTextColor,
        fontSize = if (item.tab == ExpertSkillTab.Skill) fontSize13 else fontSize14,
        fontWeight = if (item.tab == ExpertSkillTab.Skill) FontWeight.W500 else FontWeight.W600
      )
    }
  }
}

@Composable
fun ExpertSkillGlyphCircle(
    vector: ImageVector?,
    imageUrl: String? = null
) {
  val colors = rememberExpertSkillColors()
  Box(
    modifier = Modifier.size(glyphCircleSize).clip(CircleShape).background(colors.accentColor),
    contentAlignment = Alignment.Center
  ) {
    // The vector wins when both are given. When both are null the result is an empty accent
    // circle. Either glyph is drawn at 20dp (36dp minus 16dp), centered.
    when {
      vector != null -> {
        Icon(
          imageVector = vector,
          contentDescription = null,
          modifier = Modifier.size(glyphCircleSize - 16.dp),
          tint = colors.primaryTextColor
        )
      }
      imageUrl != null -> {
        AsyncImage(
          model = imageUrl,
          contentDescription = null,
          modifier = Modifier.size(glyphCircleSize - 16.dp),
          colorFilter = ColorFilter.tint(colors.primaryTextColor)
        )
      }
    }
  }
}

@Composable
fun ExpertSkillTagRow(tags: List<String>, modifier: Modifier = Modifier) {
  // With no tags, nothing is emitted and the row takes no space, even though the caller gives it a
  // fixed height.
  if (tags.isEmpty()) return
  val spacingPx = with(LocalDensity.current) { tagHorizontalSpacing.roundToPx() }
  Layout(
    modifier = modifier.clipToBounds(),
    content = {
      tags.forEach { ExpertSkillTag(text = it) }
    },
    measurePolicy = tagRowMeasurePolicy(spacingPx)
  )
}

// Places tags in a single row and stops at the first tag that would exceed the available width.
fun tagRowMeasurePolicy(spacingPx: Int): MeasurePolicy {
  return object : MeasurePolicy {
    override fun MeasureScope.measure(
      measurables: List<Measurable>,
      constraints: Constraints
    ): MeasureResult {
      val placeables = mutableListOf<Placeable>()
      var usedWidth = 0
      for (measurable in measurables) {
        // Each tag is measured with unbounded constraints, so it keeps its natural width and is
        // never squeezed to fit.
        val placeable = measurable.measure(Constraints())
        // The first tag takes no leading spacing. Example: with maxWidth 200, spacing 16 and tags
        // of widths 80, 70 and 60, the running width goes 80, then 166, then 242. The third tag
        // exceeds 200, so only two tags are placed.
        val nextWidth = if (placeables.isEmpty()) {
          placeable.width
        } else {
          usedWidth + spacingPx + placeable.width
        }
        // The loop stops at the first tag that overflows, so later tags are dropped even if they
        // are narrower. If the first tag alone is too wide, no tag is shown.
        if (nextWidth > constraints.maxWidth) break
        placeables += placeable
        usedWidth = nextWidth
      }
      // The row height is the tallest placed tag, or zero when none fit.
      val height = placeables.maxOfOrNull { it.height } ?: 0
      // The layout reports the full maxWidth regardless of the width the tags use. The caller's
      // fillMaxWidth gives it a bounded value.
      return layout(constraints.maxWidth, height) {
        var x = 0
        placeables.forEachIndexed { index, placeable ->
          if (index > 0) x += spacingPx
          // placeRelative mirrors the x positions in right-to-left layouts.
          placeable.placeRelative(x, 0)
          x += placeable.width
        }
      }
    }
  }
}

@Composable
fun ExpertSkillTag(text: String) {
  val colors = rememberExpertSkillColors()
  // The 6dp horizontal and 4dp vertical padding sit inside the rounded background, so they widen
  // the tag width that the row measures.
  Box(
    modifier = Modifier.clip(RoundedCornerShape(6.dp)).background(colors.tagBackgroundColor),
    contentAlignment = Alignment.Center
  ) {
    MarsText(
      text = text,
      modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
      color = colors.primaryTextColor,
      fontSize = 12.dp,
      lineHeight = 17.dp,
    )
  }
}

@Composable
fun ExpertSkillAvatarFallback(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    fontSize: Dp,
    modifier: Modifier = Modifier,
    size: Dp = glyphCircleSize,
    fontWeight: FontWeight = FontWeight.W600
) {
  // The default size matches the 36dp glyph circle, so the fallback lines up with the image and
  // icon variants.
  Box(
    modifier = modifier
      .size(size)
      .clip(CircleShape)
      .background(backgroundColor),
    contentAlignment = Alignment.Center
  ) {
    MarsText(
      text = text,
      color = textColor,
      fontSize = fontSize,
      fontWeight = fontWeight,
      lineHeight = fontSize,
    )
  }
}
