package cn.evrorio.analysis;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Scans a BinaryImage row by row for black/white/black/white/black runs in 1:1:3:1:1 proportion
 * and confirms each hit by cross-checks. possibleCenters is never cleared, so a second find call
 * starts from the earlier candidates.
 */
public class FinderPatternFinder {

  private final BinaryImage image;
  private final List<FinderPattern> possibleCenters;
  private boolean multipleCandidates;
  /**
   * Shared scratch buffer handed out by clearCounts. Every cross-check overwrites it, so find
   * keeps its row counts in a separate array.
   */
  private final int[] stateCounts;
  /**
   * May be null, in which case new centres are not reported.
   */
  private final PatternCallback callback;

  public FinderPatternFinder(BinaryImage image, PatternCallback callback) {
    this.image = image;
    this.possibleCenters = new ArrayList<>();
    this.stateCounts = new int[5];
    this.callback = callback;
  }


  // This is called when we find a run of black/white/black/white/black leading
  // us to believe the page has a QR Code.
  protected final boolean handlePossibleCenter(int[] stateCount, int i, int j, boolean pureBarcode) {
    int totalModuleSize = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] +
        stateCount[4];
    // j is one past the last black pixel of the run, which is what centerFromEnd expects.
    int centerJ = (int) centerFromEnd(stateCount, j);

    // The centre run length is passed as maxCount, so on the other axes no run other than the
    // centre may be much longer than it.
    float centerI = crossCheckVertical(i, centerJ, stateCount[2], totalModuleSize);
    if (!Float.isNaN(centerI)) {
      // Re-cross check
      float crossCenterJ = crossCheckHorizontal(centerJ, (int) centerI, stateCount[2], totalModuleSize);
      if (!Float.isNaN(crossCenterJ) &&
          (!pureBarcode || crossCheckDiagonal((int) centerI, (int) crossCenterJ, stateCount[2], totalModuleSize))) {
        // A finder pattern spans seven modules (1+1+3+1+1). For example, a total of 21 pixels
        // gives a module size of 3.
        float estimatedModuleSize = (float) totalModuleSize / 7.0f;
        boolean found = false;
        // A close match is merged into the existing estimate rather than added, so the callback
        // fires only once per distinct centre.
        for (int index = 0; index < possibleCenters.size(); index++) {
          FinderPattern center = possibleCenters.get(index);
          // Look for about the same center and module size:
          if (center.aboutEquals(estimatedModuleSize, centerI, crossCenterJ)) {
            possibleCenters.set(index, center.combineEstimate(centerI, crossCenterJ, estimatedModuleSize));
            found = true;
            break;
          }
        }
        if (!found) {
          FinderPattern point = new FinderPattern(crossCenterJ, centerI, estimatedModuleSize);
          possibleCenters.add(point);
          if (callback != null) {
            callback.onPatternFound(point);
          }
        }
        // Also true when the hit was merged into an existing centre.
        return true;
      }
    }
    return false;
  }

  /**
   * @param stateCount count of black/white/black/white/black pixels just read
   * @return true iff the proportions of the counts is close enough to the 1/1/3/1/1 ratios
   *         used by finder patterns to be considered a match
   */
  protected static boolean isFinderRatio(int[] stateCount) {
    int totalFinderSize = 0;
    for (int i = 0; i < 5; i++) {
      int count = stateCount[i];
      // A missing run can never match, and a total under 7 would mean a module smaller than one
      // pixel.
      if (count == 0) {
        return false;
      }
      totalFinderSize += count;
    }
    if (totalFinderSize < 7) {
      return false;
    }
    float moduleSize = (float) totalFinderSize / 7.0f;
    // Example: counts 3,3,9,3,3 give module 3, so outer runs must be within 1.5 of 3 and the
    // centre within 4.5 of 9. Changing only the first count to 1 fails.
    float maxVariance = moduleSize / 2.0f;
    // Allow less than 50% variance from 1-1-3-1-1 proportions
    return Math.abs(moduleSize - stateCount[0]) < maxVariance &&
        Math.abs(moduleSize - stateCount[1]) < maxVariance &&
        Math.abs(3.0f * moduleSize - stateCount[2]) < 3.0f * maxVariance &&
        Math.abs(moduleSize - stateCount[3]) < maxVariance &&
        Math.abs(moduleSize - stateCount[4]) < maxVariance;
  }

  /**
   * Zeroes the shared buffer and returns it, so any counts a caller still held there are lost.
   */
  private int[] clearCounts() {
    stateCounts[0] = 0;
    stateCounts[1] = 0;
    stateCounts[2] = 0;
    stateCounts[3] = 0;
    stateCounts[4] = 0;
    return stateCounts;
  }

  // Center of a black/white/black/white/black run that ends at the given position
  private static float centerFromEnd(int[] stateCount, int end) {
    // Example: counts 1,1,3,1,1 ending at 7 give 7-1-1-1.5 = 3.5, the middle of pixel 3.
    return (float) (end - stateCount[4] - stateCount[3]) - stateCount[2] / 2.0f;
  }

  /**
   * After a vertical and horizontal scan finds a potential finder pattern, this method
   * "cross-cross-cross-checks" by scanning down diagonally through the center of the possible
   * finder pattern to see if the same proportion is detected.
   *
   * @param centerI row where a finder pattern was detected
   * @param centerJ center of the section that appears to cross a finder pattern
   * @param maxCount maximum reasonable number of modules that should be observed in any reading state, based on the results of the horizontal scan
   * @param originalStateCountTotal The original state count total.
   * @return true if proportions are withing expected limits
   */
  private boolean crossCheckDiagonal(int centerI, int centerJ, int maxCount,
      int originalStateCountTotal) {
    // image.get takes (column, row), so centerJ is passed first.
    int[] stateCount = clearCounts();
  
    // Start counting up, left from center finding black center mass
    int i = 0;
    while (centerI >= i && centerJ >= i && image.get(centerJ - i, centerI - i)) {
      stateCount[2]++;
      i++;
    }
    // Reaching the image edge inside the centre run means there is no white ring above it.
    if (centerI < i || centerJ < i) {
      return false;
    }
  
    // Continue up, left finding white space
    while (centerI >= i && centerJ >= i && !image.get(centerJ - i, centerI - i) &&
        stateCount[1] <= maxCount) {
      stateCount[1]++;
      i++;
    }
  
    // If already too many modules in this state or ran off the edge:
    if (centerI < i || centerJ < i || stateCount[1] > maxCount) {
      return false;
    }
  
    // Continue up, left finding black border
    while (centerI >= i && centerJ >= i && image.get(centerJ - i, centerI - i) &&
        stateCount[0] <= maxCount) {
      stateCount[0]++;
      i++;
    }
    // Unlike the inner runs, reaching the edge while counting the outer black run is accepted.
    if (stateCount[0] > maxCount) {
      return false;
    }

    int maxI = image.getHeight();
    int maxJ = image.getWidth();

    // Retrieve the next pixel
    int start = 1;
    // Starts one pixel past the centre so the centre pixel is not counted twice.
    int x = centerI + start;
    int y = centerJ + start;

    // Start counting down, right finding black center mass
    while (x < maxI && y < maxJ && image.get(y, x)) {
      stateCount[2]++;
      start++;
      x = centerI + start;
      y = centerJ + start;
    }

    if (x >= maxI || y >= maxJ) {
      return false;
    }

    // Continue down, right finding white space
    while (x < maxI && y < maxJ && !image.get(y, x) &&
        stateCount[3] < maxCount) {
      stateCount[3]++;
      start++;
      x = centerI + start;
      y = centerJ + start;
    }

    // If already too many modules in this state or ran off the edge:
    if (x >= maxI || y >= maxJ || stateCount[3] >= maxCount) {
      return false;
    }

    // Continue down, right finding black border
    while (x < maxI && y < maxJ && image.get(y, x) &&
        stateCount[4] < maxCount) {
      stateCount[4]++;
      start++;
      x = centerI + start;
      y = centerJ + start;
    }

    if (stateCount[4] >= maxCount) {
      return false;
    }

    // If we found a finder-pattern-like section, but its size differs from the original
    // by twice the original or more, assume it's a false positive
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] +
        stateCount[4];
    // Much looser than the other checks. With an original total of 21, any total below 63 passes
    // the size test.
    return Math.abs(stateCountTotal - originalStateCountTotal) < 2 * originalStateCountTotal &&
        isFinderRatio(stateCount);
  }

  /**
   * <p>After a vertical and horizontal scan finds a potential finder pattern, this method
   * "cross-cross-cross-checks" by scanning down vertically through the center of the possible
   * finder pattern to see if the same proportion is detected.</p>
   *
   * @param startI row where a finder pattern was detected
   * @param centerJ center of the section that appears to cross a finder pattern
   * @param maxCount maximum reasonable number of modules that should be
   *  observed in any reading state, based on the results of the horizontal scan
   * @param originalStateCountTotal The original state count total.
   * @return vertical center of finder pattern, or {@link Float#NaN} if not found
   */
  private float crossCheckVertical(int startI, int centerJ, int maxCount,
    int originalStateCountTotal)
  {
    BinaryImage image = this.image;

    int maxI = image.getHeight();
    int[] stateCount = clearCounts();

    // Start counting up from center
    int i = startI;
    // Counts upward from startI inclusive, in column centerJ.
    while (i >= 0 && image.get(centerJ, i)) {
      stateCount[2]++;
      i--;
    }
    if (i < 0) {
      return Float.NaN;
    }
    while (i >= 0 && !image.get(centerJ, i) && stateCount[1] <= maxCount) {
      stateCount[1]++;
      i--;
    }
    // If already too many modules in this state or ran off the edge:
    if (i < 0 || stateCount[1] > maxCount) {
      return Float.NaN;
    }
    while (i >= 0 && image.get(centerJ, i) && stateCount[0] <= maxCount) {
      stateCount[0]++;
      i--;
    }
    // Reaching the top edge while counting the outer black run is accepted.
    if (stateCount[0] > maxCount) {
      return Float.NaN;
    }

    // Now also count down from center
    i = startI + 1;
    while (i < maxI && image.get(centerJ, i)) {
      stateCount[2]++;
      i++;
    }
    if (i == maxI) {
      return Float.NaN;
    }
    // Downward runs must stay under maxCount, while upward runs may equal it.
    while (i < maxI && !image.get(centerJ, i) && stateCount[3] < maxCount) {
      stateCount[3]++;
      i++;
    }
    if (i == maxI || stateCount[3] >= maxCount) {
      return Float.NaN;
    }
    while (i < maxI && image.get(centerJ, i) && stateCount[4] < maxCount) {
      stateCount[4]++;
      i++;
    }
    if (stateCount[4] >= maxCount) {
      return Float.NaN;
    }

    // If we found a finder-pattern-like section, but its size is more than 40% different than
    // the original, assume it's a false positive
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] +
        stateCount[4];
    // Rejects a size difference of 40% or more. With an original total of 21, totals from 13 to 29
    // pass.
    if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= 2 * originalStateCountTotal) {
      return Float.NaN;
    }

    // i is one past the bottom black run, so the result is the row centre.
    return isFinderRatio(stateCount) ? centerFromEnd(stateCount, i) : Float.NaN;
  }

  /**
   * like #crossCheckVertical(int, int, int, int) , and in fact is basically identical,
   * except it reads horizontally instead of vertically. This is used to cross-cross
   * check a vertical cross check and vice-versa.
   *
   * @param startJ column where a finder pattern was detected
   * @param centerI center of the section that appears to cross a finder pattern
   * @param maxCount maximum reasonable number of modules that should be
   *  observed in any reading state, based on the results of the horizontal scan
   * @param originalStateCountTotal The original state count total.
   * @return horizontal center of finder pattern, or {@link Float#NaN} if not found
   */
  private float crossCheckHorizontal(int startJ, int centerI, int maxCount,
                                     int originalStateCountTotal) {
    BinaryImage image = this.image;

    int maxJ = image.getWidth();
    int[] stateCount = clearCounts();

    int j = startJ;
    while (j >= 0 && image.get(j, centerI)) {
      stateCount[2]++;
      j--;
    }
    if (j < 0) {
      return Float.NaN;
    }
    while (j >= 0 && !image.get(j, centerI) && stateCount[1] <= maxCount) {
      stateCount[1]++;
      j--;
    }
    if (j < 0 || stateCount[1] > maxCount) {
      return Float.NaN;
    }
    while (j >= 0 && image.get(j, centerI) && stateCount[0] <= maxCount) {
      stateCount[0]++;
      j--;
    }
    if (stateCount[0] > maxCount) {
      return Float.NaN;
    }

    j = startJ + 1;
    while (j < maxJ && image.get(j, centerI)) {
      stateCount[2]++;
      j++;
    }
    if (j == maxJ) {
      return Float.NaN;
    }
    while (j < maxJ && !image.get(j, centerI) && stateCount[3] < maxCount) {
      stateCount[3]++;
      j++;
    }
    if (j == maxJ || stateCount[3] >= maxCount) {
      return Float.NaN;
    }
    while (j < maxJ && image.get(j, centerI) && stateCount[4] < maxCount) {
      stateCount[4]++;
      j++;
    }
    if (stateCount[4] >= maxCount) {
      return Float.NaN;
    }

    // If we found a finder-pattern-like section, but its size is significantly different than
    // the original, assume it's a false positive
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] +
        stateCount[4];
    // Stricter than the vertical check, at 20%. With an original total of 21, totals from 17 to 25
    // pass.
    if (5 * Math.abs(stateCountTotal - originalStateCountTotal) >= originalStateCountTotal) {
      return Float.NaN;
    }

    return isFinderRatio(stateCount) ? centerFromEnd(stateCount, j) : Float.NaN;
  }

  final FinderPatternInfo find(Map<DecodeHint,?> hints) {
    // Only the presence of each hint key matters. Null hints turn both options off.
    boolean tryHarder = hints != null && hints.containsKey(DecodeHint.TRY_HARDER);
    boolean pureBarcode = hints != null && hints.containsKey(DecodeHint.PURE_BARCODE);
    int maxI = image.getHeight();
    int maxJ = image.getWidth();
    // Example: a height of 760 samples every 10th row. The step is never below 3, and TRY_HARDER
    // forces 3.
    int iSkip = (maxI * 3) / 228;
    if (iSkip < 3 || tryHarder) {
      iSkip = 3;
    }
    boolean done = false;
    int[] stateCount = new int[5];
    for (int i = iSkip - 1; i < maxI && !done; i += iSkip) {
      // Get a row of black/white values
      stateCount[0] = 0;
      stateCount[1] = 0;
      stateCount[2] = 0;
      stateCount[3] = 0;
      stateCount[4] = 0;
      // Even states count black runs and odd states count white. Leading white is counted into
      // state 1 with state 0 still zero, and such counts fail isFinderRatio.
      int currentState = 0;
      for (int j = 0; j < maxJ; j++) {
        if (image.get(j, i)) {
          // Black pixel
          if ((currentState & 1) == 1) { // Counting white pixels
            currentState++;
          }
          stateCount[currentState]++;
        } else { // White pixel
          if ((currentState & 1) == 0) { // Counting black pixels
            if (currentState == 4) { // A winner?
              if (isFinderRatio(stateCount)) { // Yes
                boolean confirmed = handlePossibleCenter(stateCount, i, j, pureBarcode);
                if (confirmed) {
                  if (multipleCandidates) {
                    done = centersAreConsistent();
                  } else {
                    int skipI = estimateSkew();
                    // skipI is an estimate of how far below the next pattern lies. Jumping there
                    // and setting j to the last column ends this row.
                    if (skipI > stateCount[2]) {
                      i += skipI - stateCount[2] - 2;
                      j = maxJ - 1;
                    }
                  }
                  // Clear state to start looking again
                  currentState = 0;
                  stateCount[0] = 0;
                  stateCount[1] = 0;
                  stateCount[2] = 0;
                  stateCount[3] = 0;
                  stateCount[4] = 0;
                  // After a hit, stepping 2 rows rescans the same pattern so its sighting count
                  // can grow.
                  iSkip = 2;
                  continue;
                }
                // Keeps the last black/white/black as the first three runs and counts the current
                // white pixel as state 3, so an overlapping pattern can still match.
                stateCount[0] = stateCount[2];
                stateCount[1] = stateCount[3];
                stateCount[2] = stateCount[4];
                stateCount[3] = 1;
                stateCount[4] = 0;
              } else { // No, shift counts back by two
                stateCount[0] = stateCount[2];
                stateCount[1] = stateCount[3];
                stateCount[2] = stateCount[4];
                stateCount[3] = 1;
                stateCount[4] = 0;
              }
              currentState = 3;
            } else {
              // The black run just ended, so move on to counting white.
              stateCount[++currentState]++;
            }
          } else { // Counting white pixels
            stateCount[currentState]++;
          }
        }
      }
      // A pattern touching the right edge is never closed by a white pixel, so it is tested here
      // with maxJ as its end.
      if (isFinderRatio(stateCount)) {
        boolean confirmed = handlePossibleCenter(stateCount, i, maxJ, pureBarcode);
        if (confirmed) {
          iSkip = stateCount[0];
          if (multipleCandidates) {
            done = centersAreConsistent();
          }
        }
      }
    }

    // Throws if fewer than three candidates exist.
    FinderPattern[] patternInfo = selectBestCenters();
    PatternPoint.orderBestPatterns(patternInfo);
    return new FinderPatternInfo(patternInfo);
  }

  /**
   * @return true if at least three centers were confirmed more than once and the module sizes
   *         deviate from their average by no more than 5% of their sum
   */
  private boolean centersAreConsistent() {
    int maxPossible = possibleCenters.size();
    boolean isConsistent = false;
    int count = 0;
    float totalModuleSize = 0.0f;
    for (FinderPattern center : possibleCenters) {
      // Only centres seen at least twice count toward the three needed.
      if (center.getCount() >= 2) {
        totalModuleSize += center.getEstimatedModuleSize();
        count += 1;
      }
    }
    if (count >= 3) {
      float average = totalModuleSize / maxPossible;
      float totalDeviation = 0.0f;
      for (FinderPattern center : possibleCenters) {
        totalDeviation += Math.abs(center.getEstimatedModuleSize() - average);
      }
      if (totalDeviation <= 0.05f * totalModuleSize) {
        isConsistent = true;
      }
    }
    return isConsistent;
  }

  /**
   * Sorts higher counts first. Among equal counts, the centre closer to the average module size
   * comes first.
   */
  private static final class CountThenDistanceComparator implements Serializable, Comparator {
    private final float averageModuleSize;

    private CountThenDistanceComparator(float averageModuleSize) {
      this.averageModuleSize = averageModuleSize;
    }

    public int compareByCountThenDistance(FinderPattern a, FinderPattern b) {
      if (b.getCount() == a.getCount()) {
        float dA = Math.abs(b.getEstimatedModuleSize() - averageModuleSize);
        float dB = Math.abs(a.getEstimatedModuleSize() - averageModuleSize);
        return dA < dB ? 1 : dA > dB ? -1 : 0;
      } else {
        return b.getCount() - a.getCount();
      }
    }

    @Override
    public int compare(Object first, Object second) {
      return this.compareByCountThenDistance((FinderPattern)first, (FinderPattern)second);
    }
  }

  /**
   * @return the 3 best {@link FinderPattern}s from our list of possible centers
   */
  private FinderPattern[] selectBestCenters() {
    int startSize = 3;
    int currentSize = possibleCenters.size();
    if (currentSize < startSize) {
      // notFound escapes as an unchecked throw through sneakyThrow.
      throw sneakyThrow(DetectionErrors.notFound());
    }
    float averageModuleSize = 0.0f;
    float sqrModuleSize = 0.0f;

    if (currentSize > startSize) {
      // Filter outlier possibilities first
      for (FinderPattern center : possibleCenters) {
        float moduleSize = center.getEstimatedModuleSize();
        averageModuleSize += moduleSize;
        sqrModuleSize += moduleSize * moduleSize;
      }
      averageModuleSize = averageModuleSize / currentSize;
      float stdDev = (float) Math.sqrt(sqrModuleSize / currentSize - averageModuleSize * averageModuleSize);
      // The sort puts candidates farthest from the average first, so if removal stops at three
      // remaining, the largest outliers are the ones removed.
      Collections.sort(possibleCenters, new DistanceComparator(averageModuleSize));
      // Example: an average of 3.0 and a std dev of 0.4 give a limit of 0.6, so a centre of 3.7 is
      // removed. Removal never leaves fewer than three.
      float limit = Math.max(0.2f * averageModuleSize, stdDev);
      for (int i = 0; i < possibleCenters.size() && possibleCenters.size() > startSize; i++) {
        FinderPattern center = possibleCenters.get(i);
        if (Math.abs(center.getEstimatedModuleSize() - averageModuleSize) > limit) {
          possibleCenters.remove(i);
          // Stay on the same index, which now holds the next candidate.
          i--;
        }
      }
    }

    if (possibleCenters.size() > startSize) {
      // Filter out by count next
      averageModuleSize = 0.0f;
      for (FinderPattern center : possibleCenters) {
        averageModuleSize += center.getEstimatedModuleSize();
      }
      averageModuleSize = averageModuleSize / possibleCenters.size();
      Collections.sort(possibleCenters, new CountThenDistanceComparator(averageModuleSize));
      // Keeps only the first three after sorting.
      possibleCenters.subList(startSize, possibleCenters.size()).clear();
    }

    return new FinderPattern[]{
        possibleCenters.get(0),
        possibleCenters.get(1),
        possibleCenters.get(2)
    };
  }

  /**
   * <p>Orders patterns by how close their module size is to the average, closest first.</p>
   */
  private static final class DistanceComparator implements Serializable, Comparator {
    private final float averageModuleSize;

    private DistanceComparator(float averageModuleSize) {
      this.averageModuleSize = averageModuleSize;
    }

    /**
     * Negative when a is farther from the average than b, so sorting puts the farthest first.
     */
    public int compareByDistance(FinderPattern a, FinderPattern b) {
      float dA = Math.abs(b.getEstimatedModuleSize() - averageModuleSize);
      float dB = Math.abs(a.getEstimatedModuleSize() - averageModuleSize);
      return dA < dB ? -1 : dA > dB ? 1 : 0;
    }

    @Override
    public int compare(Object first, Object second) {
      return this.compareByDistance((FinderPattern)first, (FinderPattern)second);
    }
  }

  private int estimateSkew() {
    // Check for Skew if there are enough points
    if (possibleCenters.size() <= 1) {
      return 0;
    }
    PatternPoint aux = null;
    for (FinderPattern pattern : possibleCenters) {
      if (pattern.getCount() >= 2) {
        if (aux == null) {
          aux = pattern;
        } else {
          // From now on, find checks consistency after each hit instead of skipping rows.
          multipleCandidates = true;
          // Example: centres 100 apart in x and 20 apart in y give (100-20)/2 = 40.
          return (int)(Math.abs(aux.getX() - pattern.getX()) - Math.abs(aux.getY() - pattern.getY())) / 2;
        }
      }
    }
    return 0;
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
