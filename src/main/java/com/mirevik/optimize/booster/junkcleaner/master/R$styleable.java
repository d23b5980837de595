/*
 * Groups attribute identifiers into 26 int arrays, with no methods or logic. Each array lists its
 * ids in ascending order. When an array is passed to obtainStyledAttributes, its positions become
 * the indexes of the returned TypedArray, so reordering an array changes which index reads which
 * attribute.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$styleable {
    /**
     * 2130969634 appears in 19 of the 26 arrays, at index 1 here and index 2 in secondAttrIds, so
     * the same attribute is read at different indexes depending on the array used.
     */
    public static final int[] firstAttrIds = {2130969348, 2130969634};

    public static final int[] secondAttrIds = {2130968858, 2130969102, 2130969634, 2130969663};

    public static final int[] thirdAttrIds = {2130969102, 2130969229, 2130969634};

    public static final int[] fourthAttrIds = {2130969102, 2130969634};

    public static final int[] fifthAttrIds = {2130968858, 2130969634};

    public static final int[] sixthAttrIds = {2130968858, 2130969102, 2130969634};

    public static final int[] seventhAttrIds = {2130968858, 2130969102, 2130969634};

    public static final int[] eighthAttrIds = {2130968664, 2130968832, 2130968833, 2130968834, 2130969420, 2130969520};

    public static final int[] ninthAttrIds = {2130968858, 2130969102, 2130969634};

    public static final int[] tenthAttrIds = {2130968858, 2130969102, 2130969634};

    /**
     * The first id, 16842948, is far smaller than the ids that follow it, so ascending order puts
     * it at index 0.
     */
    public static final int[] eleventhAttrIds = {16842948, 2130968955, 2130968956, 2130968957};

    public static final int[] twelfthAttrIds = {2130969007, 2130969008, 2130969009};

    public static final int[] thirteenthAttrIds = {2130969102, 2130969469, 2130969634};

    public static final int[] fourteenthAttrIds = {2130969102, 2130969619, 2130969620, 2130969634};

    public static final int[] fifteenthAttrIds = {2130968858, 2130969102, 2130969619, 2130969620, 2130969634};

    public static final int[] sixteenthAttrIds = {2130968858, 2130969102, 2130969619, 2130969620, 2130969634};

    public static final int[] seventeenthAttrIds = {2130969102, 2130969634};

    /**
     * These are twelve consecutive ids, 2130969332 to 2130969343, so index i reads attribute
     * 2130969332 + i; for example, index 5 is 2130969337.
     */
    public static final int[] eighteenthAttrIds = {2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
            2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343};

    public static final int[] nineteenthAttrIds = {2130969634};

    public static final int[] twentiethAttrIds = {2130968951, 2130969299, 2130969300, 2130969436, 2130969598,
            2130969665};

    public static final int[] twentyFirstAttrIds = {2130968858, 2130969634};

    public static final int[] twentySecondAttrIds = {2130968728, 2130968858, 2130969102, 2130969634};

    public static final int[] twentyThirdAttrIds = {2130968858, 2130968924, 2130969102, 2130969634};

    public static final int[] twentyFourthAttrIds = {2130968858, 2130969102, 2130969634};

    public static final int[] twentyFifthAttrIds = {2130969046};

    /**
     * These are twenty-five consecutive ids, since 2130969717 − 2130969693 + 1 = 25, which makes
     * this the longest array here.
     */
    public static final int[] twentySixthAttrIds = {2130969693, 2130969694, 2130969695, 2130969696, 2130969697,
            2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705,
            2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713,
            2130969714, 2130969715, 2130969716, 2130969717};
}
