package cn.evrorio.analysis;

/**
 * Encapsulates information about finder patterns in an image, including the location of
 * the three finder patterns.
 */
public final class FinderPatternInfo {

  private final FinderPattern firstPattern;
  private final FinderPattern secondPattern;
  private final FinderPattern thirdPattern;

  /**
   * Uses the first three entries. The array needs at least three, and any extras are ignored.
   */
  public FinderPatternInfo(FinderPattern[] patternCenters) {
    this.firstPattern = patternCenters[0];
    this.secondPattern = patternCenters[1];
    this.thirdPattern = patternCenters[2];
  }

  public FinderPattern getFirstPattern() {
    return firstPattern;
  }

  public FinderPattern getSecondPattern() {
    return secondPattern;
  }

  public FinderPattern getThirdPattern() {
    return thirdPattern;
  }
}
