/*
 * Holds integer id arrays for named attribute groups as static constants, plus int positions that
 * each select one entry of one array. A caller takes an array such as ToolbarAttrs and subscripts
 * it with a constant that carries the same prefix. For example, ToolbarAttrs[ToolbarAttrs_index19]
 * yields 2130969304, the twentieth of its 28 entries. Nothing here is computed beyond that: the
 * positions are compile-time constants, and the arrays are built once when the class is
 * initialized. The class is abstract and declares no instance members, so it serves only as a
 * namespace. A position is valid only for the array its prefix names, because one id often sits at
 * different positions in different arrays.
 */
package app.resources.ids;

/**
 * Attribute id arrays of styleable groups, and the positions of single attributes within those arrays.
 */
public abstract class StyleableAttrIds {

    /**
     * Every position constant below is a compile-time constant, so Java copies its value into each
     * class that reads it when that class is compiled; after a value changes here, its readers
     * must be recompiled or they keep the old number. In every declaration in this list the value
     * equals the number after _index in the name. The constants for different groups are
     * interleaved rather than grouped, so search by prefix to see which positions of one array
     * have names.
     */
    public static final int ToolbarAttrs_index19 = 19;
    public static final int NavigationAttrs_index12 = 12;
    /**
     * ImageViewAttrs has six entries, so 5 is its last valid position and selects 2130969869; a
     * larger subscript would throw ArrayIndexOutOfBoundsException.
     */
    public static final int ImageViewAttrs_index5 = 5;
    public static final int MaterialShapeAttrs_index0 = 0;
    /**
     * Selects 2130969106 in ConstraintLayoutAttrs, the entry that follows 2130969105 at position
     * 31. The constants for that array are spread from here to the end of this list, so any edit
     * to the array means finding each of them.
     */
    public static final int ConstraintLayoutAttrs_index32 = 32;
    public static final int ViewStubAttrs_index6 = 6;
    public static final int ToolbarAttrs_index20 = 20;
    public static final int NavigationAttrs_index13 = 13;
    /**
     * DividerAttrs has exactly three entries, and its three constants cover positions 0 to 2, so
     * every entry of that array has a name.
     */
    public static final int DividerAttrs_index0 = 0;
    public static final int MaterialShapeAttrs_index1 = 1;
    public static final int PreferenceAttrs_index0 = 0;
    public static final int ConstraintLayoutAttrs_index33 = 33;
    public static final int ViewStubAttrs_index7 = 7;
    public static final int ToolbarAttrs_index21 = 21;
    public static final int NavigationAttrs_index14 = 14;
    public static final int DividerAttrs_index1 = 1;
    /**
     * For TextViewAttrs only positions 0, 2, 4 and 7 have constants. They select 16842766,
     * 2130968798, 2130969854 and 2130969903, and the last of these is the final entry of the
     * eight.
     */
    public static final int TextViewAttrs_index0 = 0;
    public static final int PreferenceAttrs_index1 = 1;
    public static final int ConstraintLayoutAttrs_index34 = 34;
    public static final int ViewStubAttrs_index8 = 8;
    public static final int ToolbarAttrs_index22 = 22;
    public static final int NavigationAttrs_index15 = 15;
    public static final int DividerAttrs_index2 = 2;
    public static final int TextViewAttrs_index2 = 2;
    public static final int PreferenceAttrs_index2 = 2;
    public static final int ConstraintLayoutAttrs_index35 = 35;
    public static final int ToolbarAttrs_index23 = 23;
    public static final int NavigationAttrs_index16 = 16;
    public static final int TextViewAttrs_index4 = 4;
    /**
     * ConstraintAttrs has five entries, and its constants cover positions 0 to 4. Its ids 16844159
     * and 2130969507 sit at positions 2 and 4, while CoordinatorAttrs holds the same two ids at
     * positions 1 and 2.
     */
    public static final int ConstraintAttrs_index0 = 0;
    public static final int PreferenceAttrs_index3 = 3;
    public static final int ConstraintLayoutAttrs_index36 = 36;
    public static final int ToolbarAttrs_index24 = 24;
    public static final int NavigationAttrs_index17 = 17;
    public static final int TextViewAttrs_index7 = 7;
    public static final int ConstraintAttrs_index1 = 1;
    public static final int PreferenceAttrs_index4 = 4;
    public static final int ConstraintLayoutAttrs_index37 = 37;
    public static final int ToolbarAttrs_index25 = 25;
    public static final int NavigationAttrs_index18 = 18;
    public static final int ConstraintAttrs_index2 = 2;
    public static final int PreferenceAttrs_index5 = 5;
    public static final int ConstraintLayoutAttrs_index38 = 38;
    public static final int ToolbarAttrs_index26 = 26;
    public static final int NavigationAttrs_index19 = 19;
    /**
     * The ColorStateAttrs constants start at position 1, which selects 2130968667. Position 0
     * (16843277) and position 6 (2130969704) have no constant, and ColorStateAttrs_index10 reaches
     * the last of the eleven entries, 2130970254.
     */
    public static final int ColorStateAttrs_index1 = 1;
    public static final int ConstraintAttrs_index3 = 3;
    public static final int PreferenceAttrs_index6 = 6;
    public static final int ConstraintLayoutAttrs_index39 = 39;
    public static final int ToolbarAttrs_index27 = 27;
    public static final int NavigationAttrs_index20 = 20;
    public static final int ViewPagerAttrs_index0 = 0;
    public static final int ColorStateAttrs_index2 = 2;
    public static final int ConstraintAttrs_index4 = 4;
    public static final int PreferenceAttrs_index7 = 7;
    public static final int ConstraintLayoutAttrs_index40 = 40;
    public static final int NavigationAttrs_index21 = 21;
    public static final int ViewPagerAttrs_index1 = 1;
    public static final int ColorStateAttrs_index3 = 3;
    public static final int PreferenceAttrs_index8 = 8;
    public static final int ConstraintLayoutAttrs_index41 = 41;
    public static final int NavigationAttrs_index22 = 22;
    public static final int ViewPagerAttrs_index2 = 2;
    public static final int ColorStateAttrs_index4 = 4;
    /**
     * The CoordinatorAttrs constants cover its three positions. Using CoordinatorAttrs_index2 on
     * ConstraintAttrs would select 16844159 instead of 2130969507, which shows why prefixes must
     * match.
     */
    public static final int CoordinatorAttrs_index0 = 0;
    public static final int PreferenceAttrs_index9 = 9;
    public static final int ConstraintLayoutAttrs_index42 = 42;
    public static final int NavigationAttrs_index23 = 23;
    public static final int ViewPagerAttrs_index3 = 3;
    public static final int ColorStateAttrs_index5 = 5;
    public static final int CoordinatorAttrs_index1 = 1;
    public static final int ConstraintLayoutAttrs_index43 = 43;
    public static final int NavigationAttrs_index24 = 24;
    /**
     * Selects 2130968667, the last of the five ViewPagerAttrs entries. The same id is
     * TextInputAttrs[3], CheckableAttrs[0] and ColorStateAttrs[1], so its position depends
     * entirely on which array is read.
     */
    public static final int ViewPagerAttrs_index4 = 4;
    public static final int ColorStateAttrs_index7 = 7;
    public static final int CoordinatorAttrs_index2 = 2;
    public static final int GuidelineAttrs_index0 = 0;
    public static final int ConstraintLayoutAttrs_index44 = 44;
    /**
     * The TextInputAttrs constants cover positions 0 to 22 and then 24. Position 23 holds
     * 2130969869 without a named index, and TextInputAttrs_index24 reaches 2130969882, the last of
     * the 25 entries.
     */
    public static final int TextInputAttrs_index0 = 0;
    public static final int NavigationAttrs_index25 = 25;
    public static final int ColorStateAttrs_index8 = 8;
    public static final int ConstraintLayoutAttrs_index45 = 45;
    public static final int TextInputAttrs_index1 = 1;
    public static final int NavigationAttrs_index26 = 26;
    public static final int ColorStateAttrs_index9 = 9;
    public static final int BarrierAttrs_index0 = 0;
    public static final int ConstraintLayoutAttrs_index46 = 46;
    public static final int TextInputAttrs_index2 = 2;
    public static final int NavigationAttrs_index27 = 27;
    public static final int ListPopupAttrs_index0 = 0;
    public static final int ColorStateAttrs_index10 = 10;
    public static final int ActionMenuAttrs_index0 = 0;
    public static final int ConstraintLayoutAttrs_index47 = 47;
    public static final int TextInputAttrs_index3 = 3;
    public static final int NavigationAttrs_index28 = 28;
    public static final int ListPopupAttrs_index1 = 1;
    public static final int ActionMenuAttrs_index1 = 1;
    public static final int ConstraintLayoutAttrs_index48 = 48;
    public static final int TextInputAttrs_index4 = 4;
    public static final int NavigationAttrs_index29 = 29;
    public static final int ListPopupAttrs_index2 = 2;
    public static final int LinearLayoutAttrs_index0 = 0;
    public static final int ActionMenuAttrs_index2 = 2;
    public static final int ConstraintLayoutAttrs_index49 = 49;
    public static final int TextInputAttrs_index5 = 5;
    public static final int NavigationAttrs_index30 = 30;
    public static final int ListPopupAttrs_index3 = 3;
    public static final int LinearLayoutAttrs_index1 = 1;
    public static final int ActionMenuAttrs_index3 = 3;
    /**
     * GroupAttrs holds a single id, so 0 is its only valid position. The same is true of
     * GuidelineAttrs, BarrierAttrs, TooltipAttrs, KeyframeAttrs and ChipGroupAttrs, whose index0
     * constants appear elsewhere in this list.
     */
    public static final int GroupAttrs_index0 = 0;
    public static final int ConstraintLayoutAttrs_index50 = 50;
    public static final int TextInputAttrs_index6 = 6;
    public static final int NavigationAttrs_index31 = 31;
    public static final int ListPopupAttrs_index4 = 4;
    public static final int LinearLayoutAttrs_index2 = 2;
    public static final int ActionMenuAttrs_index4 = 4;
    public static final int ConstraintLayoutAttrs_index51 = 51;
    public static final int TextInputAttrs_index7 = 7;
    public static final int NavigationAttrs_index32 = 32;
    public static final int ListPopupAttrs_index5 = 5;
    public static final int LinearLayoutAttrs_index3 = 3;
    public static final int ConstraintLayoutAttrs_index0 = 0;
    public static final int ConstraintLayoutAttrs_index52 = 52;
    public static final int TextInputAttrs_index8 = 8;
    public static final int NavigationAttrs_index33 = 33;
    public static final int ListPopupAttrs_index6 = 6;
    public static final int LinearLayoutAttrs_index4 = 4;
    public static final int ConstraintLayoutAttrs_index1 = 1;
    public static final int ConstraintLayoutAttrs_index53 = 53;
    public static final int TextInputAttrs_index9 = 9;
    public static final int NavigationAttrs_index34 = 34;
    public static final int LinearLayoutAttrs_index5 = 5;
    public static final int ConstraintLayoutAttrs_index2 = 2;
    public static final int ConstraintLayoutAttrs_index54 = 54;
    public static final int TextInputAttrs_index10 = 10;
    public static final int NavigationAttrs_index35 = 35;
    /**
     * SnackbarAttrs has 24 entries, and its constants cover positions 0 to 19 and 21 to 23, so
     * position 20 (2130969869) has no name. SnackbarAttrs_index0 selects 16842964, which is also
     * ThemeAttrs[0].
     */
    public static final int SnackbarAttrs_index0 = 0;
    public static final int LinearLayoutAttrs_index6 = 6;
    public static final int ConstraintLayoutAttrs_index3 = 3;
    public static final int ConstraintLayoutAttrs_index55 = 55;
    public static final int TextInputAttrs_index11 = 11;
    public static final int NavigationAttrs_index36 = 36;
    public static final int SnackbarAttrs_index1 = 1;
    public static final int LinearLayoutAttrs_index7 = 7;
    public static final int ConstraintLayoutAttrs_index4 = 4;
    public static final int ConstraintLayoutAttrs_index56 = 56;
    public static final int TextInputAttrs_index12 = 12;
    public static final int NavigationAttrs_index37 = 37;
    public static final int SnackbarAttrs_index2 = 2;
    public static final int LinearLayoutAttrs_index8 = 8;
    public static final int TooltipAttrs_index0 = 0;
    public static final int ConstraintLayoutAttrs_index5 = 5;
    public static final int ConstraintLayoutAttrs_index57 = 57;
    public static final int TextInputAttrs_index13 = 13;
    /**
     * The NavigationAttrs constants run from 0 to 37 and resume here at 39. Position 38 holds
     * 2130969869, and 39 selects 2130969888. NavigationAttrs_index41 is the last valid position of
     * the 42 entries.
     */
    public static final int NavigationAttrs_index39 = 39;
    public static final int SnackbarAttrs_index3 = 3;
    public static final int LinearLayoutAttrs_index9 = 9;
    public static final int ConstraintLayoutAttrs_index6 = 6;
    public static final int ConstraintLayoutAttrs_index58 = 58;
    public static final int TextInputAttrs_index14 = 14;
    public static final int NavigationAttrs_index40 = 40;
    public static final int SnackbarAttrs_index4 = 4;
    public static final int ConstraintLayoutAttrs_index7 = 7;
    public static final int ConstraintLayoutAttrs_index59 = 59;
    public static final int TextInputAttrs_index15 = 15;
    public static final int NavigationAttrs_index41 = 41;
    public static final int SnackbarAttrs_index5 = 5;
    public static final int ConstraintLayoutAttrs_index8 = 8;
    public static final int ConstraintLayoutAttrs_index60 = 60;
    /**
     * ChipAttrs has three entries, and ChipAttrs_index0 to ChipAttrs_index2 name all of them.
     */
    public static final int ChipAttrs_index0 = 0;
    public static final int TextInputAttrs_index16 = 16;
    public static final int SnackbarAttrs_index6 = 6;
    /**
     * The CompoundButtonAttrs constants skip position 5 (2130968769). CompoundButtonAttrs_index10
     * selects the last entry, 2130970208, which is the id AutoCompleteAttrs holds at position 1
     * and BarrierAttrs at position 0.
     */
    public static final int CompoundButtonAttrs_index0 = 0;
    public static final int KeyframeAttrs_index0 = 0;
    public static final int ConstraintLayoutAttrs_index9 = 9;
    public static final int ConstraintLayoutAttrs_index61 = 61;
    public static final int ChipAttrs_index1 = 1;
    public static final int TextInputAttrs_index17 = 17;
    public static final int SnackbarAttrs_index7 = 7;
    public static final int CompoundButtonAttrs_index1 = 1;
    public static final int ConstraintLayoutAttrs_index10 = 10;
    public static final int ConstraintLayoutAttrs_index62 = 62;
    public static final int ChipAttrs_index2 = 2;
    public static final int TextInputAttrs_index18 = 18;
    public static final int SnackbarAttrs_index8 = 8;
    public static final int CompoundButtonAttrs_index2 = 2;
    public static final int ConstraintLayoutAttrs_index11 = 11;
    /**
     * The ConstraintLayoutAttrs constants jump from 62 to 65. Positions 63 and 64 hold 2130969858
     * and 2130969869, and 65 selects 2130969927.
     */
    public static final int ConstraintLayoutAttrs_index65 = 65;
    public static final int TextInputAttrs_index19 = 19;
    public static final int RatingBarAttrs_index0 = 0;
    public static final int SnackbarAttrs_index9 = 9;
    public static final int CompoundButtonAttrs_index3 = 3;
    public static final int ConstraintLayoutAttrs_index12 = 12;
    public static final int ConstraintLayoutAttrs_index66 = 66;
    public static final int ToolbarAttrs_index0 = 0;
    public static final int TextInputAttrs_index20 = 20;
    public static final int RatingBarAttrs_index1 = 1;
    public static final int SnackbarAttrs_index10 = 10;
    public static final int CompoundButtonAttrs_index4 = 4;
    /**
     * GradientAttrs_index0 through GradientAttrs_index9 name all ten entries of GradientAttrs, so
     * any insertion into that array shifts named positions.
     */
    public static final int GradientAttrs_index0 = 0;
    public static final int ConstraintLayoutAttrs_index13 = 13;
    public static final int ConstraintLayoutAttrs_index67 = 67;
    public static final int ToolbarAttrs_index1 = 1;
    public static final int TextInputAttrs_index21 = 21;
    public static final int SnackbarAttrs_index11 = 11;
    public static final int CompoundButtonAttrs_index6 = 6;
    public static final int GradientAttrs_index1 = 1;
    public static final int ConstraintLayoutAttrs_index14 = 14;
    public static final int ConstraintLayoutAttrs_index68 = 68;
    public static final int ToolbarAttrs_index2 = 2;
    public static final int TextInputAttrs_index22 = 22;
    public static final int SearchViewAttrs_index0 = 0;
    public static final int SnackbarAttrs_index12 = 12;
    public static final int CompoundButtonAttrs_index7 = 7;
    public static final int GradientAttrs_index2 = 2;
    public static final int ConstraintLayoutAttrs_index15 = 15;
    public static final int ConstraintLayoutAttrs_index69 = 69;
    public static final int ToolbarAttrs_index3 = 3;
    public static final int TextInputAttrs_index24 = 24;
    public static final int SearchViewAttrs_index1 = 1;
    public static final int SnackbarAttrs_index13 = 13;
    public static final int CompoundButtonAttrs_index8 = 8;
    public static final int GradientAttrs_index3 = 3;
    public static final int ConstraintLayoutAttrs_index16 = 16;
    public static final int ConstraintLayoutAttrs_index70 = 70;
    public static final int ToolbarAttrs_index4 = 4;
    public static final int SearchViewAttrs_index2 = 2;
    public static final int SnackbarAttrs_index14 = 14;
    public static final int CompoundButtonAttrs_index9 = 9;
    public static final int GradientAttrs_index4 = 4;
    public static final int ConstraintLayoutAttrs_index17 = 17;
    public static final int ConstraintLayoutAttrs_index71 = 71;
    public static final int ToolbarAttrs_index5 = 5;
    /**
     * SliderAttrs_index0 selects 2130968779, the first of SliderAttrs' eleven entries; no other
     * SliderAttrs position is named here.
     */
    public static final int SliderAttrs_index0 = 0;
    public static final int SnackbarAttrs_index15 = 15;
    public static final int CompoundButtonAttrs_index10 = 10;
    public static final int GradientAttrs_index5 = 5;
    public static final int ConstraintLayoutAttrs_index18 = 18;
    public static final int ConstraintLayoutAttrs_index72 = 72;
    public static final int ToolbarAttrs_index6 = 6;
    public static final int SnackbarAttrs_index16 = 16;
    public static final int GradientAttrs_index6 = 6;
    public static final int ConstraintLayoutAttrs_index19 = 19;
    public static final int ConstraintLayoutAttrs_index73 = 73;
    public static final int ToolbarAttrs_index7 = 7;
    public static final int NavigationAttrs_index0 = 0;
    public static final int ScrimAttrs_index0 = 0;
    public static final int SnackbarAttrs_index17 = 17;
    public static final int GradientAttrs_index7 = 7;
    public static final int ConstraintLayoutAttrs_index20 = 20;
    public static final int ConstraintLayoutAttrs_index74 = 74;
    public static final int ToolbarAttrs_index8 = 8;
    public static final int NavigationAttrs_index1 = 1;
    public static final int ScrimAttrs_index1 = 1;
    public static final int SnackbarAttrs_index18 = 18;
    /**
     * The RadioGroupAttrs constants cover positions 0 to 3 of its five entries. The last entry,
     * 2130969425 at position 4, is reached only through a literal subscript.
     */
    public static final int RadioGroupAttrs_index0 = 0;
    public static final int GradientAttrs_index8 = 8;
    public static final int ConstraintLayoutAttrs_index21 = 21;
    public static final int ToolbarAttrs_index9 = 9;
    public static final int NavigationAttrs_index2 = 2;
    public static final int SnackbarAttrs_index19 = 19;
    public static final int RadioGroupAttrs_index1 = 1;
    public static final int GradientAttrs_index9 = 9;
    public static final int ConstraintLayoutAttrs_index22 = 22;
    public static final int TagAttrs_index0 = 0;
    public static final int ToolbarAttrs_index10 = 10;
    public static final int NavigationAttrs_index3 = 3;
    public static final int SnackbarAttrs_index21 = 21;
    public static final int RadioGroupAttrs_index2 = 2;
    public static final int ConstraintLayoutAttrs_index23 = 23;
    public static final int TagAttrs_index1 = 1;
    public static final int ToolbarAttrs_index11 = 11;
    public static final int NavigationAttrs_index4 = 4;
    public static final int SnackbarAttrs_index22 = 22;
    public static final int RadioGroupAttrs_index3 = 3;
    public static final int ConstraintLayoutAttrs_index24 = 24;
    public static final int TagAttrs_index2 = 2;
    public static final int ToolbarAttrs_index12 = 12;
    public static final int NavigationAttrs_index5 = 5;
    /**
     * AppBarAttrs_index0 selects 2130968692, the same id that ChipGroupAttrs holds as its only
     * entry. The two constants share the value 0 but belong to different arrays.
     */
    public static final int AppBarAttrs_index0 = 0;
    public static final int SnackbarAttrs_index23 = 23;
    /**
     * The ItemAttrs constants cover positions 2 to 6. The first five ItemAttrs entries match the
     * first five of TextInputAttrs, so ItemAttrs_index2 and TextInputAttrs_index2 both select
     * 16843840.
     */
    public static final int ItemAttrs_index2 = 2;
    public static final int ConstraintLayoutAttrs_index25 = 25;
    public static final int ToolbarAttrs_index13 = 13;
    public static final int NavigationAttrs_index6 = 6;
    public static final int AppBarAttrs_index1 = 1;
    public static final int AutoCompleteAttrs_index0 = 0;
    public static final int ItemAttrs_index3 = 3;
    public static final int ConstraintLayoutAttrs_index26 = 26;
    public static final int ViewStubAttrs_index0 = 0;
    public static final int ToolbarAttrs_index14 = 14;
    public static final int NavigationAttrs_index7 = 7;
    public static final int ImageViewAttrs_index0 = 0;
    public static final int AutoCompleteAttrs_index1 = 1;
    public static final int ItemAttrs_index4 = 4;
    public static final int ConstraintLayoutAttrs_index27 = 27;
    public static final int ViewStubAttrs_index1 = 1;
    public static final int ToolbarAttrs_index15 = 15;
    public static final int NavigationAttrs_index8 = 8;
    public static final int ImageViewAttrs_index1 = 1;
    public static final int ItemAttrs_index5 = 5;
    public static final int ConstraintLayoutAttrs_index28 = 28;
    public static final int ViewStubAttrs_index2 = 2;
    public static final int ToolbarAttrs_index16 = 16;
    public static final int NavigationAttrs_index9 = 9;
    public static final int ChipGroupAttrs_index0 = 0;
    public static final int ImageViewAttrs_index2 = 2;
    /**
     * PopupWindowAttrs is exactly the pair 2130969858 and 2130969869. That pair also appears side
     * by side in many arrays here at other positions, for example 4 and 5 in ImageViewAttrs and 5
     * and 6 in TextViewAttrs.
     */
    public static final int PopupWindowAttrs_index0 = 0;
    public static final int ItemAttrs_index6 = 6;
    public static final int ConstraintLayoutAttrs_index29 = 29;
    public static final int ViewStubAttrs_index3 = 3;
    public static final int ToolbarAttrs_index17 = 17;
    public static final int NavigationAttrs_index10 = 10;
    public static final int ImageViewAttrs_index3 = 3;
    public static final int PopupWindowAttrs_index1 = 1;
    public static final int ConstraintLayoutAttrs_index30 = 30;
    public static final int ViewStubAttrs_index4 = 4;
    public static final int ToolbarAttrs_index18 = 18;
    public static final int NavigationAttrs_index11 = 11;
    public static final int ImageViewAttrs_index4 = 4;
    public static final int ConstraintLayoutAttrs_index31 = 31;
    public static final int ViewStubAttrs_index5 = 5;
    /**
     * ThemeAttrs has nine ids in ascending order, with 2130969090 at position 3, and no constant
     * in this class carries its prefix. Arrays such as CardViewAttrs, TabLayoutAttrs and
     * SwitchAttrs have no position constants either.
     */
    public static final int[] ThemeAttrs = new int[]{16842964, 16843919, 16844096, 2130969090, 2130969127, 2130969502,
            2130969503, 2130969504, 2130969946};
    public static final int[] ButtonAttrs = new int[]{2130969937, 2130969938, 2130969942, 2130969943};
    public static final int[] ChipAttrs = new int[]{2130969498, 2130969499, 2130969500};
    /**
     * ToolbarAttrs has 28 ids in ascending order, and ToolbarAttrs_index0 to ToolbarAttrs_index27
     * name every position. Inserting an id shifts each later entry by one, so each named position
     * past the insertion would then select a different id.
     */
    public static final int[] ToolbarAttrs = new int[]{2130968647, 2130968659, 2130968669, 2130968670, 2130968671,
            2130968672, 2130968673, 2130968674, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681,
            2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130969304, 2130969305, 2130969423, 2130969597,
            2130969601, 2130969707, 2130969709, 2130970216, 2130970217};
    /**
     * CardViewAttrs has 16 entries; it opens with 16843065, and every later entry is at least
     * 2130969289.
     */
    public static final int[] CardViewAttrs = new int[]{16843065, 2130969289, 2130969361, 2130969364, 2130969369,
            2130969613, 2130969883, 2130969885, 2130970169, 2130970172, 2130970190, 2130970226, 2130970232, 2130970234,
            2130970235, 2130970236};
    public static final int[] TabLayoutAttrs = new int[]{2130968621, 2130968667, 2130969090, 2130969161, 2130969162,
            2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969293, 2130969607, 2130969697, 2130969723,
            2130969725, 2130969726, 2130969812};
    public static final int[] SwitchAttrs = new int[]{16843072, 2130968934, 2130969385, 2130969858, 2130969869};
    /**
     * TextInputAttrs holds 25 ids in ascending order. The ids 2130969535, 2130969536 and
     * 2130969537 sit at positions 15 to 17, while ShapeAttrs holds them at positions 1 to 3.
     */
    public static final int[] TextInputAttrs = new int[]{16843039, 16843040, 16843840, 2130968667, 2130968694,
            2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968701, 2130968702, 2130968703, 2130968704,
            2130969235, 2130969535, 2130969536, 2130969537, 2130969723, 2130969725, 2130969726, 2130969730, 2130969858,
            2130969869, 2130969882};
    /**
     * SliderAttrs is the eleven consecutive integers from 2130968779 to 2130968789, so position p
     * holds 2130968779 + p; for example, p = 4 gives 2130968783.
     */
    public static final int[] SliderAttrs = new int[]{2130968779, 2130968780, 2130968781, 2130968782, 2130968783,
            2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789};
    /**
     * NavigationAttrs has 42 ascending entries: positions 0 to 6 hold the values below 16843238,
     * and positions 7 to 41 hold values from 2130968800 up to 2130970103.
     */
    public static final int[] NavigationAttrs = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130968800, 2130968801, 2130968805, 2130968806, 2130968809, 2130968810, 2130968811, 2130968813,
            2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968824, 2130968825, 2130968826,
            2130968828, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130969111,
            2130969290, 2130969340, 2130969346, 2130969815, 2130969858, 2130969869, 2130969888, 2130970088,
            2130970103};
    public static final int[] FabAttrs = new int[]{2130968799, 2130968820, 2130968821, 2130968822, 2130969854,
            2130969901, 2130969903};
    public static final int[] ProgressAttrs = new int[]{2130969360, 2130969363, 2130969365, 2130969367, 2130969368};
    public static final int[] RatingBarAttrs = new int[]{2130968840, 2130968843};
    public static final int[] SearchViewAttrs = new int[]{2130968841, 2130969569, 2130969855};
    /**
     * DrawerAttrs has 33 entries, and its first six are the consecutive values 2130968856 to
     * 2130968861. No position constant names this array.
     */
    public static final int[] DrawerAttrs = new int[]{2130968856, 2130968857, 2130968858, 2130968859, 2130968860,
            2130968861, 2130968975, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144,
            2130969145, 2130969146, 2130969147, 2130969148, 2130969160, 2130969228, 2130969600, 2130969838, 2130969840,
            2130969947, 2130969958, 2130969960, 2130970138, 2130970140, 2130970141, 2130970148, 2130970149, 2130970152,
            2130970156};
    /**
     * ScrimAttrs has two entries, and ScrimAttrs_index0 and ScrimAttrs_index1 name both of them.
     */
    public static final int[] ScrimAttrs = new int[]{2130969436, 2130969437};
    public static final int[] CheckableAttrs = new int[]{2130968667, 2130969723, 2130969730};
    public static final int[] BottomSheetAttrs = new int[]{2130968855, 2130969090, 2130969150, 2130969151, 2130969290,
            2130969888, 2130969893};
    public static final int[] AppBarAttrs = new int[]{2130968692, 2130968693};
    public static final int[] CollapsingToolbarAttrs = new int[]{16842766, 2130968667, 2130968668, 2130968708,
            2130969090, 2130969111, 2130969168, 2130969169, 2130969290, 2130969306, 2130969599, 2130969778, 2130969815,
            2130969858, 2130969869, 2130969888, 2130970206};
    public static final int[] ChipGroupAttrs = new int[]{2130968692};
    /**
     * Positions 1 to 4 of MaterialCalendarAttrs hold 2130969533, 2130969535, 2130969536 and
     * 2130969537, the same ids as positions 0 to 3 of ShapeAttrs; position 0 holds 2130968667.
     */
    public static final int[] MaterialCalendarAttrs = new int[]{2130968667, 2130969533, 2130969535, 2130969536,
            2130969537};
    public static final int[] TimePickerAttrs = new int[]{2130969301, 2130969508};
    public static final int[] DividerAttrs = new int[]{16843017, 16843264, 2130969230};
    public static final int[] ShapeAttrs = new int[]{2130969533, 2130969535, 2130969536, 2130969537, 2130969723,
            2130969725, 2130969726, 2130969728, 2130969730};
    public static final int[] StateListAttrs = new int[]{2130969359, 2130969366, 2130970186, 2130970188, 2130970189};
    public static final int[] ExpandableAttrs = new int[]{2130968942, 2130968943, 2130968958, 2130969364, 2130969368};
    public static final int[] ViewPagerAttrs = new int[]{2130968660, 2130968661, 2130968662, 2130968663, 2130968667};
    /**
     * MenuItemAttrs is the six consecutive values 2130969538 to 2130969543, so position p holds
     * 2130969538 + p.
     */
    public static final int[] MenuItemAttrs = new int[]{2130969538, 2130969539, 2130969540, 2130969541, 2130969542,
            2130969543};
    public static final int[] ListPopupAttrs = new int[]{16843296, 16843916, 2130969080, 2130969896, 2130969897,
            2130969898, 2130969899};
    /**
     * Positions 2 to 5 of SnackbarAttrs hold 16843191 to 16843194, which are positions 0 to 3 of
     * LinearLayoutAttrs. The LinearLayoutAttrs constants name those ids with values two lower than
     * the SnackbarAttrs constants that name the same ids.
     */
    public static final int[] SnackbarAttrs = new int[]{16842964, 16843014, 16843191, 16843192, 16843193, 16843194,
            16843237, 2130968667, 2130968668, 2130968985, 2130969090, 2130969339, 2130969341, 2130969343, 2130969344,
            2130969347, 2130969348, 2130969717, 2130969815, 2130969858, 2130969869, 2130969949, 2130969950,
            2130970155};
    /**
     * ImageViewAttrs and TextViewAttrs share 16842766 and 16843027 at positions 0 and 1, and
     * 2130969372 at position 3, so those three position numbers select the same id in both arrays.
     * Position 2 differs: 2130968766 here and 2130968798 in TextViewAttrs.
     */
    public static final int[] ImageViewAttrs = new int[]{16842766, 16843027, 2130968766, 2130969372, 2130969858,
            2130969869};
    public static final int[] TextViewAttrs = new int[]{16842766, 16843027, 2130968798, 2130969372, 2130969854,
            2130969858, 2130969869, 2130969903};
    public static final int[] ColorStateAttrs = new int[]{16843277, 2130968667, 2130969016, 2130969017, 2130969018,
            2130969019, 2130969704, 2130969799, 2130970252, 2130970253, 2130970254};
    /**
     * LinearLayoutAttrs has ten entries, and its constants cover positions 0 to 9;
     * LinearLayoutAttrs_index9 selects 2130969410.
     */
    public static final int[] LinearLayoutAttrs = new int[]{16843191, 16843192, 16843193, 16843194, 2130969382,
            2130969396, 2130969397, 2130969404, 2130969405, 2130969410};
    public static final int[] FrameLayoutAttrs = new int[]{16843237, 2130968774, 2130968800, 2130968802, 2130968803,
            2130968804, 2130968805, 2130969815, 2130969858, 2130969869, 2130969939, 2130969949, 2130969950};
    /**
     * CompoundButtonAttrs has eleven entries, from 16843015 at position 0 to 2130970208 at
     * position 10.
     */
    public static final int[] CompoundButtonAttrs = new int[]{16843015, 2130968758, 2130968760, 2130968762,
            2130968763, 2130968769, 2130968790, 2130968807, 2130969115, 2130969122, 2130970208};
    public static final int[] SpinnerAttrs = new int[]{2130969940, 2130969941};
    public static final int[] RadioGroupAttrs = new int[]{2130969055, 2130969057, 2130969058, 2130969060, 2130969425};
    /**
     * AutoCompleteAttrs is the pair 2130968769 and 2130970208, which CompoundButtonAttrs holds at
     * positions 5 and 10.
     */
    public static final int[] AutoCompleteAttrs = new int[]{2130968769, 2130970208};
    public static final int[] PopupWindowAttrs = new int[]{2130969858, 2130969869};
    public static final int[] MaterialShapeAttrs = new int[]{2130969013, 2130969948};
    public static final int[] ViewGroupAttrs = new int[]{2130970113, 2130970114, 2130970115, 2130970116, 2130970174,
            2130970175, 2130970176};
    /**
     * ConstraintAttrs holds three small ids followed by 2130969226 and 2130969507. Every id in
     * CoordinatorAttrs except 16842804 also appears here.
     */
    public static final int[] ConstraintAttrs = new int[]{16843958, 16844144, 16844159, 2130969226, 2130969507};
    public static final int[] CoordinatorAttrs = new int[]{16842804, 16844159, 2130969507};
    public static final int[] ActionBarAttrs = new int[]{2130968667, 2130968842, 2130969414};
    public static final int[] ActionMenuAttrs = new int[]{2130969529, 2130969531, 2130969697, 2130969959, 2130970139};
    public static final int[] ActivityChooserAttrs = new int[]{16843093, 16843097, 16843173, 2130969128, 2130969129,
            2130969130, 2130969131, 2130969132, 2130969135, 2130969149, 2130969534, 2130969858};
    public static final int[] SearchBarAttrs = new int[]{2130968616, 2130968667, 2130969090, 2130969302, 2130969303,
            2130969342, 2130969380, 2130969381, 2130969383, 2130969386, 2130969388, 2130969389, 2130969393, 2130969394,
            2130969395, 2130969407, 2130969408, 2130969409, 2130969410, 2130969418, 2130969419, 2130969422, 2130969604,
            2130969606};
    public static final int[] SwipeRefreshAttrs = new int[]{2130968854, 2130968967, 2130969127, 2130969134,
            2130969136, 2130969137, 2130969253, 2130969254, 2130969391, 2130969403, 2130969608, 2130969723, 2130969728,
            2130969730, 2130969841, 2130969858, 2130969869, 2130969956};
    public static final int[] ThemeOverlayAttrs = new int[]{16842931, 16842964, 16842973, 16843039, 2130968711,
            2130969057, 2130969058, 2130969078, 2130969090, 2130969108, 2130969253, 2130969381, 2130969384, 2130969387,
            2130969388, 2130969389, 2130969390, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400,
            2130969401, 2130969402, 2130969406, 2130969408, 2130969410, 2130969411, 2130969606, 2130969858, 2130969869,
            2130969934, 2130969952, 2130969953, 2130969954, 2130969955, 2130970164};
    /**
     * TooltipAttrs holds only 2130969569, which is also SearchViewAttrs[1].
     */
    public static final int[] TooltipAttrs = new int[]{2130969569};
    public static final int[] MotionAttrs = new int[]{2130969614, 2130970215};
    public static final int[] TransitionAttrs = new int[]{2130969373};
    public static final int[] KeyframeAttrs = new int[]{2130968700};
    public static final int[] FontFamilyAttrs = new int[]{16842804, 16843039, 16843087, 16843088, 2130968667,
            2130969029, 2130969032, 2130969090, 2130969229, 2130969291, 2130969502, 2130969503, 2130969697, 2130969949,
            2130969950, 2130970085, 2130970137};
    public static final int[] ColorAttrs = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296,
            16843364, 2130968636, 2130968637, 2130968650, 2130968657, 2130968667, 2130968844, 2130968933, 2130969031,
            2130969236, 2130969253, 2130969291, 2130969349, 2130969427, 2130969795, 2130969796, 2130969842, 2130969843,
            2130969844, 2130969957, 2130969967, 2130970207, 2130970224};
    /**
     * GradientAttrs runs from 2130968980 to 2130968984 and then from 2130968986 to 2130968990. The
     * value is 2130968980 + p only up to p = 4; position 5 holds 2130968986, and 2130968985
     * appears instead as SnackbarAttrs[9].
     */
    public static final int[] GradientAttrs = new int[]{2130968980, 2130968981, 2130968982, 2130968983, 2130968984,
            2130968986, 2130968987, 2130968988, 2130968989, 2130968990};
    public static final int[] InsetAttrs = new int[]{2130968968, 2130968969, 2130968970, 2130968971, 2130968972,
            2130968973, 2130968974, 2130969858, 2130969869, 2130969949, 2130969950};
    /**
     * ItemAttrs has eight entries. Positions 5 to 7 hold 2130968979, 2130969858 and 2130969869,
     * which differ from the ids at those positions in TextInputAttrs.
     */
    public static final int[] ItemAttrs = new int[]{16843039, 16843040, 16843840, 2130968667, 2130968694, 2130968979,
            2130969858, 2130969869};
    public static final int[] LayoutAttrs = new int[]{16842766, 16842788, 16842948, 16843078, 16843486, 16843487,
            2130968791, 2130969251, 2130969252, 2130969417, 2130969420, 2130969615, 2130970110, 2130970111, 2130970112,
            2130970117, 2130970118, 2130970119, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127, 2130970131,
            2130970132, 2130970133, 2130970134, 2130970169, 2130970170, 2130970171, 2130970173, 2130970178, 2130970179,
            2130970180, 2130970181, 2130970182, 2130970183, 2130970184, 2130970185, 2130970187, 2130970189};
    public static final int[] CircularProgressAttrs = new int[]{2130969906, 2130969907, 2130969908};
    /**
     * PreferenceAttrs has ten entries, and its constants cover positions 0 to 9; position 4 holds
     * 2130968667.
     */
    public static final int[] PreferenceAttrs = new int[]{16843039, 2130968614, 2130968639, 2130968664, 2130968667,
            2130968668, 2130969090, 2130969595, 2130969858, 2130969869};
    public static final int[] GuidelineAttrs = new int[]{2130970240};
    /**
     * BarrierAttrs holds only 2130970208, so BarrierAttrs_index0 is its only valid position.
     */
    public static final int[] BarrierAttrs = new int[]{2130970208};
    public static final int[] PlaceholderAttrs = new int[]{16842754, 16842994, 16843087};
    public static final int[] ChainAttrs = new int[]{2130969981, 2130969983, 2130969985, 2130969986, 2130969987,
            2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130969993, 2130969994, 2130969997, 2130969998,
            2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970005, 2130970006, 2130970010,
            2130970011, 2130970013, 2130970015, 2130970016};
    public static final int[] GroupAttrs = new int[]{2130970093};
    /**
     * ConstraintLayoutAttrs is the longest array in this class, with 75 ascending entries:
     * positions 0 to 6 hold the smaller values, and 7 to 74 hold values from 2130968716 up.
     * ConstraintLayoutAttrs_index74 selects its last entry, 2130969966.
     */
    public static final int[] ConstraintLayoutAttrs = new int[]{16842766, 16842906, 16843039, 16843071, 16843088,
            16843095, 16843098, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722,
            2130968723, 2130968724, 2130968725, 2130968726, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995,
            2130968996, 2130969000, 2130969001, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105,
            2130969106, 2130969107, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969123,
            2130969124, 2130969133, 2130969256, 2130969257, 2130969258, 2130969259, 2130969294, 2130969295, 2130969296,
            2130969297, 2130969298, 2130969734, 2130969735, 2130969736, 2130969737, 2130969738, 2130969749, 2130969750,
            2130969751, 2130969774, 2130969775, 2130969776, 2130969858, 2130969869, 2130969927, 2130969928, 2130969929,
            2130969930, 2130969931, 2130969932, 2130969933, 2130969964, 2130969965, 2130969966};
    /**
     * TagAttrs has three entries, and TagAttrs_index0 to TagAttrs_index2 name all of them;
     * position 0 holds 16842804.
     */
    public static final int[] TagAttrs = new int[]{16842804, 2130969109, 2130969110};
    /**
     * ViewStubAttrs has nine entries, and its constants cover positions 0 to 8, so
     * ViewStubAttrs_index8 selects the last entry, 2130969887, and ViewStubAttrs_index7 selects
     * 2130968667.
     */
    public static final int[] ViewStubAttrs = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130968667, 2130969887};
}
