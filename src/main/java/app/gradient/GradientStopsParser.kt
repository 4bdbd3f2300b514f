/*
 * Turns a flat JSON list of numbers into a GradientColor. The first colorPoints groups of four are
 * color stops (position, then red, green and blue, each in 0..1); any values after them are
 * (position, opacity) pairs. Color stops become opaque colors. When opacity pairs exist, both
 * position lists are merged into one sorted list, and each merged stop gets a color and an alpha
 * taken or interpolated from the other list. parse writes colorPoints back to the field, so a
 * later call on the same parser uses the count found now.
 */
package app.gradient

import android.graphics.Color
import json.JsonReader
import com.airbnb.lottie.model.content.GradientColor
import com.airbnb.lottie.utils.GammaEvaluator
import java.io.IOException
import java.util.Arrays

class GradientStopsParser(
  var colorPoints: Int,
) : ValueParser<GradientColor> {

  @Throws(IOException::class)
  override fun parse(reader: JsonReader, scale: Float): GradientColor {
    val gradientStops = ArrayList<Float>()
    // peek() yields 1 when the next token opens an array
    val isArray = reader.peek() == 1
    if (isArray) {
      reader.beginArray()
    }
    while (reader.hasNext()) {
      gradientStops.add(reader.nextDouble().toFloat())
    }
    // A lone stop starting at 1 becomes two stops of the same color: [1, 0.2, 0.4, 0.6] turns into
    // [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6].
    if (gradientStops.size == 4 && gradientStops[0] == 1f) {
      gradientStops[0] = 0f
      gradientStops.add(1f)
      gradientStops.add(gradientStops[1])
      gradientStops.add(gradientStops[2])
      gradientStops.add(gradientStops[3])
      colorPoints = 2
    }
    if (isArray) {
      reader.endArray()
    }
    // -1 means infer the count from the values: 8 values give 2 stops.
    if (colorPoints == -1) {
      colorPoints = gradientStops.size / 4
    }
    val positions = FloatArray(colorPoints)
    val colors = IntArray(colorPoints)
    var endIndex = 0
    var r = 0
    var g = 0
    var b = 0
    val rgbEnd = colorPoints * 4
    var i = 0
    while (i < rgbEnd) {
      val colorIndex = i / 4
      val value = gradientStops[i].toDouble()
      when (i % 4) {
        0 -> {
          // Keeps stops from sharing a position: after 0.5, a second 0.5 is stored as 0.51.
          if (colorIndex > 0) {
            val lastPosition = positions[colorIndex - 1]
            if (lastPosition >= value.toFloat()) {
              positions[colorIndex] = value.toFloat() + 0.01f
            } else {
              positions[colorIndex] = value.toFloat()
            }
          } else {
            positions[colorIndex] = value.toFloat()
          }
        }

        // Channels are scaled and truncated, so 0.5 gives 127; the color is written once blue has
        // been read.
        1 -> r = (value * 255.0).toInt()
        2 -> g = (value * 255.0).toInt()
        3 -> {
          b = (value * 255.0).toInt()
          colors[colorIndex] = Color.argb(255, r, g, b)
        }
      }
      i++
    }
    val newGradientColor = GradientColor(positions, colors)
    if (gradientStops.size > rgbEnd) {
      val remainingLength = (gradientStops.size - rgbEnd) / 2
      val positionsA = FloatArray(remainingLength)
      val positionsB = FloatArray(remainingLength)
      // rgbEnd is a multiple of 4, so even indices are opacity positions and odd ones are their
      // opacities, with endIndex counting the pairs.
      for (k in rgbEnd until gradientStops.size) {
        if (k % 2 == 0) {
          positionsA[endIndex] = gradientStops[k]
        } else {
          positionsB[endIndex++] = gradientStops[k]
        }
      }
      // Merge the color stop positions with the opacity stop positions, counting shared ones in endIndex
      endIndex = 0
      var colorStop = 0
      var opacityStop = 0
      // Example: color positions [0, 1] and opacity positions [0, 0.5, 1] fill five slots as 0,
      // 0.5, 1 and two NaN, and the two shared positions trim the result to [0, 0.5, 1].
      val joinedPositions = if (newGradientColor.positions.isEmpty()) {
        positionsA
      } else if (remainingLength == 0) {
        newGradientColor.positions
      } else {
        val colorPositions = newGradientColor.positions
        val joinedLength = colorPositions.size + remainingLength
        val newPositions = FloatArray(joinedLength)
        var j = 0
        while (j < joinedLength) {
          val existing = if (colorStop < colorPositions.size) colorPositions[colorStop] else Float.NaN
          val added = if (opacityStop < remainingLength) positionsA[opacityStop] else Float.NaN
          if (!added.isNaN() && !(existing < added)) {
            if (!existing.isNaN() && !(added < existing)) {
              newPositions[j] = existing
              colorStop++
              opacityStop++
              endIndex++
            } else {
              newPositions[j] = added
              opacityStop++
            }
          } else {
            newPositions[j] = existing
            colorStop++
          }
          j++
        }
        if (endIndex == 0) {
          newPositions
        } else {
          Arrays.copyOf(newPositions, joinedLength - endIndex)
        }
      }
      val joinedColors = IntArray(joinedPositions.size)
      for (k in joinedPositions.indices) {
        val position = joinedPositions[k]
        val oldPos = Arrays.binarySearch(positions, position)
        var newPos = Arrays.binarySearch(positionsA, position)
        val gradientColors = newGradientColor.colors
        // A color stop with no opacity stop at its position, or with only the first one there,
        // keeps its color and takes its alpha from the opacity stops. The alpha is the first
        // opacity at or before positionsA[0], the last opacity past the end, or otherwise a linear
        // blend of the surrounding pair. For example, opacities 1 at 0 and 0 at 1 give 127 at 0.5.
        joinedColors[k] = if (oldPos >= 0 && newPos <= 0) {
          val c = gradientColors[oldPos]
          run {
            if (remainingLength >= 2 && !(position <= positionsA[0])) {
              var l1 = 1
              while (l1 < remainingLength) {
                val newEndValue = positionsA[l1]
                if (newEndValue < position && l1 != remainingLength - 1) {
                  l1++
                  continue
                }
                val endAlpha = if (newEndValue <= position) {
                  (positionsB[l1] * 255.0f).toInt()
                } else {
                  val startValue = positionsA[l1 - 1]
                  val startAlpha = positionsB[l1 - 1]
                  val interpolationProgress = (position - startValue) / (newEndValue - startValue)
                  (((positionsB[l1] - startAlpha) * interpolationProgress + startAlpha) * 255.0f).toInt()
                }
                return@run Color.argb(endAlpha, Color.red(c), Color.green(c), Color.blue(c))
              }
              // The loop always returns by its last index, so this throw is not reached.
              throw IllegalArgumentException("Unreachable code.")
            }
            Color.argb((positionsB[0] * 255.0f).toInt(), Color.red(c), Color.green(c), Color.blue(c))
          }
        } else {
          // Other positions take their opacity from the matching opacity stop, with a negative
          // search result turned into its insertion point.
          if (newPos < 0) {
            newPos = -(newPos + 1)
          }
          val alpha = positionsB[newPos]
          run {
            // The color comes from the color stops: the last color past the final stop, otherwise
            // a GammaEvaluator blend of the two stops around the position.
            if (gradientColors.size >= 2 && position != positions[0]) {
              var l2 = 1
              while (l2 < gradientColors.size) {
                val newEndValue = positions[l2]
                if (newEndValue < position && l2 != gradientColors.size - 1) {
                  l2++
                  continue
                }
                if (l2 == gradientColors.size - 1 && position >= newEndValue) {
                  val c1 = gradientColors[l2]
                  return@run Color.argb(
                    (alpha * 255.0f).toInt(),
                    Color.red(c1),
                    Color.green(c1),
                    Color.blue(c1),
                  )
                }
                val interpolatedColor2 =
                  GammaEvaluator.evaluate(
                    (position - positions[l2 - 1]) / (newEndValue - positions[l2 - 1]),
                    gradientColors[l2 - 1],
                    gradientColors[l2],
                  )
                return@run Color.argb(
                  (alpha * 255.0f).toInt(),
                  Color.red(interpolatedColor2),
                  Color.green(interpolatedColor2),
                  Color.blue(interpolatedColor2),
                )
              }
              throw IllegalArgumentException("Unreachable code.")
            }
            gradientColors[0]
          }
        }
      }

      return GradientColor(joinedPositions, joinedColors)
    }
    return newGradientColor
  }
}
