/*
 * Builds two vertical columns of Blocks objects, one near each side of the screen, and keeps
 * moving, recycling, drawing and stopping them as a set. The GameWorld's current level picks the
 * layout: every level gets eight spaced main blocks per side, and the two-lane levels also get
 * eleven touching edge blocks per side. Each update call first moves every block and then recycles
 * at most one block per group. A recycled block is handed the tail Y of its neighbour in a fixed
 * ring, and the ring runs one way for the forward levels and the other way for the reverse levels.
 * Every method switches on the level afresh, so the level must stay the one the blocks were built
 * for.
 */
package com.galtafen.pixelcar.model;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.galtafen.pixelcar.PixelCar.PixelCar;
import com.galtafen.pixelcar.helper.SS;
import com.galtafen.pixelcar.view.GameWorld;

/**
 * Every block is its own field rather than an array element, so adding or removing a block means
 * editing every switch below, and the matching reset ring, in the same order.
 */
public class ScrollHandler {

    /**
     * Edge blocks for the two-lane levels, eleven per side, with left ones at x position 0 and
     * right ones at w-x. They stay null in the three-lane levels, which is why every method
     * touches them only in the TwoLane and TwoLaneReverse cases. The suffix after the 2 gives
     * their order both in starting height and in the recycling ring.
     */
    Blocks leftBlock1, rightBlock1,leftExtraBlock21,leftExtraBlock22,leftExtraBlock23,
            leftExtraBlock24,leftExtraBlock25,leftExtraBlock26,leftExtraBlock27,
            leftExtraBlock28,leftExtraBlock29,leftExtraBlock210,leftExtraBlock211,
            rightExtraBlock21,rightExtraBlock22,rightExtraBlock23,
            rightExtraBlock24,rightExtraBlock25,rightExtraBlock26,rightExtraBlock27,
            rightExtraBlock28,rightExtraBlock29,rightExtraBlock210,rightExtraBlock211;
    /**
     * Second main block of each column, with the same role and layout rule as the others in the
     * main group.
     */
    Blocks leftBlock2, rightBlock2;
    /**
     * Main column blocks, eight per side, built for every handled level. Block k starts at
     * 4*(k-1)*y, so the suffix is both the starting order along the y axis and the position in the
     * recycling ring.
     */
    Blocks leftBlock3,leftBlock4, rightBlock3,rightBlock4,
            leftBlock5,leftBlock6,leftBlock7,leftBlock8,
            rightBlock5,rightBlock6,rightBlock7,rightBlock8;

    /**
     * X positions of the left and right main columns, set per level in initialiseBlocks_with_Gap
     * and mirror images of each other across the screen width. Before the first assignment they
     * hold the default 0.
     */
    private float left_xpos,right_xpos;

    // Scroller's speed
    private float spd;
    /**
     * Source of the current level, which every switch below reads on each call rather than caching
     * it here.
     */
    GameWorld world;
    /**
     * Copied from SS once, when this object is created, so these primitives do not follow later
     * changes to SS. The right-hand x positions are all measured back from w.
     */
    private float  w = SS.WIDTH;
    private float h = SS.HEIGHT;
    /**
     * x is both the width of every block and the unit for horizontal placement. y is the unit for
     * vertical placement, and each block is 3*y tall.
     */
    private float x = SS.x;
    private float y = SS.y;
    //initialization
    public ScrollHandler(GameWorld world) {

        // world must be assigned before initialiseBlocks runs, because every initialiser reads the
        // level from it.
        this.world = world;
        // spd has not been assigned yet and still holds its default 0, so every Blocks is
        // constructed with 0 for that argument.
        initialiseBlocks();
        // Reads the speed back from leftBlock1, which every one of the four handled levels builds.
        // If the level matched none of the cases, no block exists and this call throws
        // NullPointerException.
        spd = leftBlock1.getBgspeed();
    }
    //update left windings and right windings
    public void update(float delta) {
        // Refreshes spd from leftBlock1 on every frame, so the field mirrors that one block's
        // current value. No other block is consulted.
        spd = leftBlock1.getBgspeed();
        // Movement comes before the recycle checks so that the checks see this frame's new
        // positions. A block that crosses its limit in this frame is therefore repositioned within
        // the same call.
        updateLeft(delta);
        updateRight(delta);

        // Left and right checks run independently. Each column can recycle one main block and, in
        // two-lane levels, one edge block per call.
        checkLeftLaneScroll();
        checkRightLaneScroll();
    }
    //initialise blocks
    public void initialiseBlocks(){

        // Chooses which block sets exist. The two-lane levels get the spaced main columns plus the
        // edge columns. The three-lane levels get only the main columns, so their edge-block
        // fields stay null. A level outside these four cases builds nothing.
        switch (world.getCurrent_level()){
            case TwoLane:
                // The two initialisers write disjoint fields, so their order does not change the
                // result. Both pass the current spd to every block, and that value is 0 when they
                // are called from the constructor.
                initialiseBlocks_with_Gap();
                initialiseBlocks_without_Gap();
                // Without this break, TwoLane would fall through into ThreeLane and build the main
                // columns a second time, replacing the first set.
                break;
            case ThreeLane:
                initialiseBlocks_with_Gap();
                break;
            case TwoLaneReverse:
                initialiseBlocks_with_Gap();
                initialiseBlocks_without_Gap();
                break;
            case ThreeLaneReverse:
                initialiseBlocks_with_Gap();
                break;
        }

    }
    /**
     * Always builds both main columns. Only the x position depends on the level, and the y layout
     * is the same for all four levels.
     */
    public void initialiseBlocks_with_Gap(){
        // Two-lane layout, three block widths in from each edge. With w = 100 and x = 10, the left
        // column spans 30 to 40 and the right column spans 60 to 70, leaving room for the edge
        // blocks at 0 and 90.
        if((world.getCurrent_level() == PixelCar.levels.TwoLane) || (world.getCurrent_level() == PixelCar.levels.TwoLaneReverse)) {
            left_xpos = 3*x;
            right_xpos = w-4 * x;
        }
        // Three-lane layout, one block width in from each edge. With the same numbers, the left
        // column spans 10 to 20 and the right column spans 80 to 90. If the level is neither pair,
        // both positions keep their previous values.
        if((world.getCurrent_level() == PixelCar.levels.ThreeLane) || (world.getCurrent_level() == PixelCar.levels.ThreeLaneReverse)) {
            left_xpos = x;
            right_xpos = w - 2 * x;
        }
        // Each main block is x wide and 3*y tall and starts 4*y further along the y axis than the
        // previous one, which leaves a y-sized gap. With y = 10, the left column occupies 0-30,
        // 40-70 and so on up to 280-310. The last two arguments are 0 and world for every block.
        leftBlock1 = new Blocks(new Vector2(left_xpos, 0), x, 3*y,spd,0,world);
        leftBlock2 = new Blocks(new Vector2(left_xpos,  4*y), x,  3*y,spd,0,world);
        leftBlock3 = new Blocks(new Vector2(left_xpos,  8*y), x,  3*y,spd,0,world);
        leftBlock4 = new Blocks(new Vector2(left_xpos,  12*y), x,  3*y,spd,0,world);
        leftBlock5 = new Blocks(new Vector2(left_xpos,  16*y), x,  3*y,spd,0,world);
        leftBlock6 = new Blocks(new Vector2(left_xpos,  20*y), x,  3*y,spd,0,world);
        leftBlock7 = new Blocks(new Vector2(left_xpos,  24*y), x,  3*y,spd,0,world);
        leftBlock8 = new Blocks(new Vector2(left_xpos,  28*y), x,  3*y,spd,0,world);

        // The right column repeats the left column's heights, so each left/right pair starts
        // level.
        rightBlock1 = new Blocks(new Vector2(right_xpos, 0), x,  3*y,spd,0,world);
        rightBlock2 = new Blocks(new Vector2(right_xpos,  4*y), x,  3*y,spd,0,world);
        rightBlock3 = new Blocks(new Vector2(right_xpos,  8*y), x,  3*y,spd,0,world);
        rightBlock4 = new Blocks(new Vector2(right_xpos,  12*y), x,  3*y,spd,0,world);
        rightBlock5 = new Blocks(new Vector2(right_xpos,  16*y), x,  3*y,spd,0,world);
        rightBlock6 = new Blocks(new Vector2(right_xpos,  20*y), x,  3*y,spd,0,world);
        rightBlock7 = new Blocks(new Vector2(right_xpos,  24*y), x,  3*y,spd,0,world);
        rightBlock8 = new Blocks(new Vector2(right_xpos,  28*y), x,  3*y,spd,0,world);
    }
    /**
     * Edge blocks sit flush: each is 3*y tall and starts 3*y after the previous one. With y = 10,
     * the eleven blocks cover 0 to 330 with no gaps. This method reads no level itself. Calling it
     * for a three-lane level would build edge blocks that the other methods never update, draw or
     * stop.
     */
    public void initialiseBlocks_without_Gap(){

        leftExtraBlock21 = new Blocks(new Vector2(0, 0), x,  3*y,spd,0,world);
        leftExtraBlock22 = new Blocks(new Vector2(0,  3*y), x,  3*y,spd,0,world);
        leftExtraBlock23 = new Blocks(new Vector2(0,  6*y), x,  3*y,spd,0,world);
        leftExtraBlock24 = new Blocks(new Vector2(0,  9*y), x,  3*y,spd,0,world);
        leftExtraBlock25 = new Blocks(new Vector2(0,  12*y), x,  3*y,spd,0,world);
        leftExtraBlock26 = new Blocks(new Vector2(0,  15*y), x,  3*y,spd,0,world);
        leftExtraBlock27 = new Blocks(new Vector2(0,  18*y), x,  3*y,spd,0,world);
        leftExtraBlock28 = new Blocks(new Vector2(0,  21*y), x,  3*y,spd,0,world);
        leftExtraBlock29 = new Blocks(new Vector2(0,  24*y), x,  3*y,spd,0,world);
        leftExtraBlock210 = new Blocks(new Vector2(0,  27*y), x,  3*y,spd,0,world);
        leftExtraBlock211 = new Blocks(new Vector2(0,  30*y), x,  3*y,spd,0,world);

        // Starting at w-x with width x puts the right side of this column exactly on w.
        rightExtraBlock21 = new Blocks(new Vector2(w-x, 0), x,  3*y,spd,0,world);
        rightExtraBlock22 = new Blocks(new Vector2(w-x,3*y), x,  3*y,spd,0,world);
        rightExtraBlock23 = new Blocks(new Vector2(w-x,  6*y), x,  3*y,spd,0,world);
        rightExtraBlock24 = new Blocks(new Vector2(w-x, 9*y), x,  3*y,spd,0,world);
        rightExtraBlock25 = new Blocks(new Vector2(w-x,  12*y), x,  3*y,spd,0,world);
        rightExtraBlock26 = new Blocks(new Vector2(w-x,  15*y), x,  3*y,spd,0,world);
        rightExtraBlock27 = new Blocks(new Vector2(w-x,  18*y), x,  3*y,spd,0,world);
        rightExtraBlock28 = new Blocks(new Vector2(w-x,  21*y), x,  3*y,spd,0,world);
        rightExtraBlock29 = new Blocks(new Vector2(w-x,  24*y), x,  3*y,spd,0,world);
        rightExtraBlock210 = new Blocks(new Vector2(w-x, 27*y), x,  3*y,spd,0,world);
        rightExtraBlock211 = new Blocks(new Vector2(w-x, 30*y), x,  3*y,spd,0,world);

    }
    //update left windings
    public void updateLeft(float delta){
        // Main blocks advance through update and edge blocks through update2. The two-lane cases
        // run both, and the three-lane cases run only the main column, matching which fields
        // initialiseBlocks filled.
        switch (world.getCurrent_level()){
            case TwoLane:
                leftBlock1.update(delta);
                leftBlock2.update(delta);
                leftBlock3.update(delta);
                leftBlock4.update(delta);
                leftBlock5.update(delta);
                leftBlock6.update(delta);
                leftBlock7.update(delta);
                leftBlock8.update(delta);

                // update2 is reached only here and in TwoLaneReverse, the two levels whose edge
                // blocks exist.
                leftExtraBlock21.update2(delta);
                leftExtraBlock22.update2(delta);
                leftExtraBlock23.update2(delta);
                leftExtraBlock24.update2(delta);
                leftExtraBlock25.update2(delta);
                leftExtraBlock26.update2(delta);
                leftExtraBlock27.update2(delta);
                leftExtraBlock28.update2(delta);
                leftExtraBlock29.update2(delta);
                leftExtraBlock210.update2(delta);
                leftExtraBlock211.update2(delta);
                // This break keeps TwoLane from falling into ThreeLane and advancing the main
                // blocks a second time in one frame.
                break;
            case ThreeLane:
                leftBlock1.update(delta);
                leftBlock2.update(delta);
                leftBlock3.update(delta);
                leftBlock4.update(delta);
                leftBlock5.update(delta);
                leftBlock6.update(delta);
                leftBlock7.update(delta);
                leftBlock8.update(delta);
                break;
            // This method treats TwoLaneReverse exactly like TwoLane. The direction difference
            // between the levels shows up only in the recycle checks.
            case TwoLaneReverse:
                leftBlock1.update(delta);
                leftBlock2.update(delta);
                leftBlock3.update(delta);
                leftBlock4.update(delta);
                leftBlock5.update(delta);
                leftBlock6.update(delta);
                leftBlock7.update(delta);
                leftBlock8.update(delta);
                leftExtraBlock21.update2(delta);
                leftExtraBlock22.update2(delta);
                leftExtraBlock23.update2(delta);
                leftExtraBlock24.update2(delta);
                leftExtraBlock25.update2(delta);
                leftExtraBlock26.update2(delta);
                leftExtraBlock27.update2(delta);
                leftExtraBlock28.update2(delta);
                leftExtraBlock29.update2(delta);
                leftExtraBlock210.update2(delta);
                leftExtraBlock211.update2(delta);
                break;
            case ThreeLaneReverse:
                leftBlock1.update(delta);
                leftBlock2.update(delta);
                leftBlock3.update(delta);
                leftBlock4.update(delta);
                leftBlock5.update(delta);
                leftBlock6.update(delta);
                leftBlock7.update(delta);
                leftBlock8.update(delta);
                break;

        }
    }
    //update right blocks
    public void updateRight(float delta){
        // Mirror of updateLeft for the right column, with the same level-to-group mapping. Keep
        // the two methods in step when changing either one.
        switch (world.getCurrent_level()){
            case TwoLane:
                rightBlock1.update(delta);
                rightBlock2.update(delta);
                rightBlock3.update(delta);
                rightBlock4.update(delta);
                rightBlock5.update(delta);
                rightBlock6.update(delta);
                rightBlock7.update(delta);
                rightBlock8.update(delta);
                rightExtraBlock21.update2(delta);
                rightExtraBlock22.update2(delta);
                rightExtraBlock23.update2(delta);
                rightExtraBlock24.update2(delta);
                rightExtraBlock25.update2(delta);
                rightExtraBlock26.update2(delta);
                rightExtraBlock27.update2(delta);
                rightExtraBlock28.update2(delta);
                rightExtraBlock29.update2(delta);
                rightExtraBlock210.update2(delta);
                rightExtraBlock211.update2(delta);
                break;
            case ThreeLane:
                rightBlock1.update(delta);
                rightBlock2.update(delta);
                rightBlock3.update(delta);
                rightBlock4.update(delta);
                rightBlock5.update(delta);
                rightBlock6.update(delta);
                rightBlock7.update(delta);
                rightBlock8.update(delta);
                break;
            case TwoLaneReverse:
                rightBlock1.update(delta);
                rightBlock2.update(delta);
                rightBlock3.update(delta);
                rightBlock4.update(delta);
                rightBlock5.update(delta);
                rightBlock6.update(delta);
                rightBlock7.update(delta);
                rightBlock8.update(delta);
                rightExtraBlock21.update2(delta);
                rightExtraBlock22.update2(delta);
                rightExtraBlock23.update2(delta);
                rightExtraBlock24.update2(delta);
                rightExtraBlock25.update2(delta);
                rightExtraBlock26.update2(delta);
                rightExtraBlock27.update2(delta);
                rightExtraBlock28.update2(delta);
                rightExtraBlock29.update2(delta);
                rightExtraBlock210.update2(delta);
                rightExtraBlock211.update2(delta);
                break;
            case ThreeLaneReverse:
                rightBlock1.update(delta);
                rightBlock2.update(delta);
                rightBlock3.update(delta);
                rightBlock4.update(delta);
                rightBlock5.update(delta);
                rightBlock6.update(delta);
                rightBlock7.update(delta);
                rightBlock8.update(delta);
                break;

        }
    }
    //check if any of the left blocks have left the screen--if yes--reset it
    public void checkLeftLaneScroll(){

        // Each group is a single if/else-if chain, so at most one block per group is repositioned
        // per call, and a lower-numbered block wins a tie. A second block that qualifies in the
        // same frame is handled on the next call, against its neighbour's updated tail.
        switch (world.getCurrent_level()){

            case TwoLane:
                // Forward ring: block k is reset with block k-1's tail Y, and block 1 with block
                // 8's tail Y, which closes the loop. Block 1 starts at 0 and block 8 at 28*y, so
                // the first reset receives the tail of the block that started farthest along.
                // Block 2 then receives the tail of the just-reset block 1, and so on.
                if (leftBlock1.isScrolledDown()) {
                    leftBlock1.reset(leftBlock8.getTailY());

                }
                else if (leftBlock2.isScrolledDown()) {
                    leftBlock2.reset(leftBlock1.getTailY());

                }
                else if (leftBlock3.isScrolledDown()) {
                    leftBlock3.reset(leftBlock2.getTailY());

                }
                else if (leftBlock4.isScrolledDown()) {
                    leftBlock4.reset(leftBlock3.getTailY());

                }
                else if (leftBlock5.isScrolledDown()) {
                    leftBlock5.reset(leftBlock4.getTailY());

                }
                else if (leftBlock6.isScrolledDown()) {
                    leftBlock6.reset(leftBlock5.getTailY());

                }
                else if (leftBlock7.isScrolledDown()) {
                    leftBlock7.reset(leftBlock6.getTailY());

                }    else if (leftBlock8.isScrolledDown()) {
                    leftBlock8.reset(leftBlock7.getTailY());

                }
                // Edge blocks have their own chain and their own ring of eleven, using reset2.
                // Block 21 takes block 211's tail, and each later block takes its predecessor's.
                // Because this is a separate if, it runs even when a main block was reset in this
                // call.
                if (leftExtraBlock21.isScrolledDown()) {
                    leftExtraBlock21.reset2(leftExtraBlock211.getTailY());

                }
                else if (leftExtraBlock22.isScrolledDown()) {
                    leftExtraBlock22.reset2(leftExtraBlock21.getTailY());

                }
                else if (leftExtraBlock23.isScrolledDown()) {
                    leftExtraBlock23.reset2(leftExtraBlock22.getTailY());

                }
                else if (leftExtraBlock24.isScrolledDown()) {
                    leftExtraBlock24.reset2(leftExtraBlock23.getTailY());

                }
                else if (leftExtraBlock25.isScrolledDown()) {
                    leftExtraBlock25.reset2(leftExtraBlock24.getTailY());

                }
                else if (leftExtraBlock26.isScrolledDown()) {
                    leftExtraBlock26.reset2(leftExtraBlock25.getTailY());

                }
                else if (leftExtraBlock27.isScrolledDown()) {
                    leftExtraBlock27.reset2(leftExtraBlock26.getTailY());

                }
                else if (leftExtraBlock28.isScrolledDown()) {
                    leftExtraBlock28.reset2(leftExtraBlock27.getTailY());

                }
                else if (leftExtraBlock29.isScrolledDown()) {
                    leftExtraBlock29.reset2(leftExtraBlock28.getTailY());

                }   else if (leftExtraBlock210.isScrolledDown()) {
                    leftExtraBlock210.reset2(leftExtraBlock29.getTailY());

                }
                else if (leftExtraBlock211.isScrolledDown()) {
                    leftExtraBlock211.reset2(leftExtraBlock210.getTailY());

                }
                // Without this break, the ThreeLane chain would run as well and could reset a
                // second main block in the same call.
                break;
            // Same forward ring as TwoLane, for the main blocks only.
            case ThreeLane:
                if (leftBlock1.isScrolledDown()) {
                    leftBlock1.reset(leftBlock8.getTailY());

                }
                else if (leftBlock2.isScrolledDown()) {
                    leftBlock2.reset(leftBlock1.getTailY());

                }
                else if (leftBlock3.isScrolledDown()) {
                    leftBlock3.reset(leftBlock2.getTailY());

                }
                else if (leftBlock4.isScrolledDown()) {
                    leftBlock4.reset(leftBlock3.getTailY());

                }
                else if (leftBlock5.isScrolledDown()) {
                    leftBlock5.reset(leftBlock4.getTailY());

                }
                else if (leftBlock6.isScrolledDown()) {
                    leftBlock6.reset(leftBlock5.getTailY());

                }
                else if (leftBlock7.isScrolledDown()) {
                    leftBlock7.reset(leftBlock6.getTailY());

                }    else if (leftBlock8.isScrolledDown()) {
                    leftBlock8.reset(leftBlock7.getTailY());
                }
                break;
            case TwoLaneReverse:

                // The reverse ring tests isScrolledUp, resets through resetUp and walks the other
                // way: block k takes block k+1's tail Y, and block 8 takes block 1's. The checks
                // still start from block 1, so a tie still goes to the lower number.
                if (leftBlock1.isScrolledUp()) {
                    leftBlock1.resetUp(leftBlock2.getTailY());

                }
                else if (leftBlock2.isScrolledUp()) {
                    leftBlock2.resetUp(leftBlock3.getTailY());

                }
                else if (leftBlock3.isScrolledUp()) {
                    leftBlock3.resetUp(leftBlock4.getTailY());

                }
                else if (leftBlock4.isScrolledUp()) {
                    leftBlock4.resetUp(leftBlock5.getTailY());

                }
                else if (leftBlock5.isScrolledUp()) {
                    leftBlock5.resetUp(leftBlock6.getTailY());

                }
                else if (leftBlock6.isScrolledUp()) {
                    leftBlock6.resetUp(leftBlock7.getTailY());

                }
                else if (leftBlock7.isScrolledUp()) {
                    leftBlock7.resetUp(leftBlock8.getTailY());

                }    else if (leftBlock8.isScrolledUp()) {
                    // Wrap-around for the reverse ring: block 8 takes block 1's tail, mirroring
                    // block 1 taking block 8's in the forward ring.
                    leftBlock8.resetUp(leftBlock1.getTailY());

                }
                // Reverse edge ring: each edge block takes the next one's tail, and block 211
                // wraps to block 21. It is tested with isScrolledUp but still reset with reset2,
                // the same method the forward edge ring uses.
                if (leftExtraBlock21.isScrolledUp()) {
                    leftExtraBlock21.reset2(leftExtraBlock22.getTailY());

                }
                else if (leftExtraBlock22.isScrolledUp()) {
                    leftExtraBlock22.reset2(leftExtraBlock23.getTailY());

                }
                else if (leftExtraBlock23.isScrolledUp()) {
                    leftExtraBlock23.reset2(leftExtraBlock24.getTailY());

                }
                else if (leftExtraBlock24.isScrolledUp()) {
                    leftExtraBlock24.reset2(leftExtraBlock25.getTailY());
                }
                else if (leftExtraBlock25.isScrolledUp()) {
                    leftExtraBlock25.reset2(leftExtraBlock26.getTailY());
                }
                else if (leftExtraBlock26.isScrolledUp()) {
                    leftExtraBlock26.reset2(leftExtraBlock27.getTailY());

                }
                else if (leftExtraBlock27.isScrolledUp()) {
                    leftExtraBlock27.reset2(leftExtraBlock28.getTailY());

                }
                else if (leftExtraBlock28.isScrolledUp()) {
                    leftExtraBlock28.reset2(leftExtraBlock29.getTailY());

                }
                else if (leftExtraBlock29.isScrolledUp()) {
                    leftExtraBlock29.reset2(leftExtraBlock210.getTailY());

                }   else if (leftExtraBlock210.isScrolledUp()) {
                    leftExtraBlock210.reset2(leftExtraBlock211.getTailY());

                }   else if (leftExtraBlock211.isScrolledUp()) {
                    leftExtraBlock211.reset2(leftExtraBlock21.getTailY());

                }
                break;
            // Same reverse ring as TwoLaneReverse, for the main blocks only.
            case ThreeLaneReverse:

                if (leftBlock1.isScrolledUp()) {
                    leftBlock1.resetUp(leftBlock2.getTailY());

                }
                else if (leftBlock2.isScrolledUp()) {
                    leftBlock2.resetUp(leftBlock3.getTailY());

                }
                else if (leftBlock3.isScrolledUp()) {
                    leftBlock3.resetUp(leftBlock4.getTailY());

                }
                else if (leftBlock4.isScrolledUp()) {
                    leftBlock4.resetUp(leftBlock5.getTailY());

                }
                else if (leftBlock5.isScrolledUp()) {
                    leftBlock5.resetUp(leftBlock6.getTailY());

                }
                else if (leftBlock6.isScrolledUp()) {
                    leftBlock6.resetUp(leftBlock7.getTailY());

                }
                else if (leftBlock7.isScrolledUp()) {
                    leftBlock7.resetUp(leftBlock8.getTailY());

                }    else if (leftBlock8.isScrolledUp()) {
                    leftBlock8.resetUp(leftBlock1.getTailY());

                }
                break;
        }
    }
    //check if any of the right blocks have left the screen--if yes--reset it
    public void checkRightLaneScroll() {
        // Right-column copy of checkLeftLaneScroll, with identical ring orders per level. An edit
        // to one ring has to be repeated here, or the two columns would recycle differently.
        switch (world.getCurrent_level()){
            case TwoLane:
                if (rightBlock1.isScrolledDown()) {
                    rightBlock1.reset(rightBlock8.getTailY());

                }
                else if (rightBlock2.isScrolledDown()) {
                    rightBlock2.reset(rightBlock1.getTailY());

                }
                else if (rightBlock3.isScrolledDown()) {
                    rightBlock3.reset(rightBlock2.getTailY());

                }
                else if (rightBlock4.isScrolledDown()) {
                    rightBlock4.reset(rightBlock3.getTailY());

                }
                else if (rightBlock5.isScrolledDown()) {
                    rightBlock5.reset(rightBlock4.getTailY());

                }
                else if (rightBlock6.isScrolledDown()) {
                    rightBlock6.reset(rightBlock5.getTailY());

                }
                else if (rightBlock7.isScrolledDown()) {
                    rightBlock7.reset(rightBlock6.getTailY());

                }    else if (rightBlock8.isScrolledDown()) {
                    rightBlock8.reset(rightBlock7.getTailY());

                }
                // Forward right edge ring: block 21 takes block 211's tail, and every other block
                // takes its predecessor's.
                if (rightExtraBlock21.isScrolledDown()) {
                    rightExtraBlock21.reset2(rightExtraBlock211.getTailY());

                }
                else if (rightExtraBlock22.isScrolledDown()) {
                    rightExtraBlock22.reset2(rightExtraBlock21.getTailY());

                }
                else if (rightExtraBlock23.isScrolledDown()) {
                    rightExtraBlock23.reset2(rightExtraBlock22.getTailY());

                }
                else if (rightExtraBlock24.isScrolledDown()) {
                    rightExtraBlock24.reset2(rightExtraBlock23.getTailY());

                }
                else if (rightExtraBlock25.isScrolledDown()) {
                    rightExtraBlock25.reset2(rightExtraBlock24.getTailY());

                }
                else if (rightExtraBlock26.isScrolledDown()) {
                    rightExtraBlock26.reset2(rightExtraBlock25.getTailY());

                }
                else if (rightExtraBlock27.isScrolledDown()) {
                    rightExtraBlock27.reset2(rightExtraBlock26.getTailY());

                }
                else if (rightExtraBlock28.isScrolledDown()) {
                    rightExtraBlock28.reset2(rightExtraBlock27.getTailY());

                }
                else if (rightExtraBlock29.isScrolledDown()) {
                    rightExtraBlock29.reset2(rightExtraBlock28.getTailY());

                }   else if (rightExtraBlock210.isScrolledDown()) {
                    rightExtraBlock210.reset2(rightExtraBlock29.getTailY());

                }
                else if (rightExtraBlock211.isScrolledDown()) {
                    rightExtraBlock211.reset2(rightExtraBlock210.getTailY());

                }
                break;
            case ThreeLane:
                if (rightBlock1.isScrolledDown()) {
                    rightBlock1.reset(rightBlock8.getTailY());

                }
                else if (rightBlock2.isScrolledDown()) {
                    rightBlock2.reset(rightBlock1.getTailY());

                }
                else if (rightBlock3.isScrolledDown()) {
                    rightBlock3.reset(rightBlock2.getTailY());

                }
                else if (rightBlock4.isScrolledDown()) {
                    rightBlock4.reset(rightBlock3.getTailY());

                }
                else if (rightBlock5.isScrolledDown()) {
                    rightBlock5.reset(rightBlock4.getTailY());

                }
                else if (rightBlock6.isScrolledDown()) {
                    rightBlock6.reset(rightBlock5.getTailY());

                }
                else if (rightBlock7.isScrolledDown()) {
                    rightBlock7.reset(rightBlock6.getTailY());

                }    else if (rightBlock8.isScrolledDown()) {
                    rightBlock8.reset(rightBlock7.getTailY());

                }
                break;
            // Reverse right ring: block k takes block k+1's tail, and block 8 wraps to block 1.
            case TwoLaneReverse:
                if (rightBlock1.isScrolledUp()) {
                    rightBlock1.resetUp(rightBlock2.getTailY());

                }
                else if (rightBlock2.isScrolledUp()) {
                    rightBlock2.resetUp(rightBlock3.getTailY());

                }
                else if (rightBlock3.isScrolledUp()) {
                    rightBlock3.resetUp(rightBlock4.getTailY());

                }
                else if (rightBlock4.isScrolledUp()) {
                    rightBlock4.resetUp(rightBlock5.getTailY());

                }
                else if (rightBlock5.isScrolledUp()) {
                    rightBlock5.resetUp(rightBlock6.getTailY());

                }
                else if (rightBlock6.isScrolledUp()) {
                    rightBlock6.resetUp(rightBlock7.getTailY());

                }
                else if (rightBlock7.isScrolledUp()) {
                    rightBlock7.resetUp(rightBlock8.getTailY());

                }    else if (rightBlock8.isScrolledUp()) {
                    rightBlock8.resetUp(rightBlock1.getTailY());

                }
                // Right edge ring in reverse, again tested with isScrolledUp but reset through
                // reset2.
                if (rightExtraBlock21.isScrolledUp()) {
                    rightExtraBlock21.reset2(rightExtraBlock22.getTailY());

                }
                else if (rightExtraBlock22.isScrolledUp()) {
                    rightExtraBlock22.reset2(rightExtraBlock23.getTailY());

                }
                else if (rightExtraBlock23.isScrolledUp()) {
                    rightExtraBlock23.reset2(rightExtraBlock24.getTailY());

                }
                else if (rightExtraBlock24.isScrolledUp()) {
                    rightExtraBlock24.reset2(rightExtraBlock25.getTailY());

                }
                else if (rightExtraBlock25.isScrolledUp()) {
                    rightExtraBlock25.reset2(rightExtraBlock26.getTailY());

                }
                else if (rightExtraBlock26.isScrolledUp()) {
                    rightExtraBlock26.reset2(rightExtraBlock27.getTailY());

                }
                else if (rightExtraBlock27.isScrolledUp()) {
                    rightExtraBlock27.reset2(rightExtraBlock28.getTailY());

                }
                else if (rightExtraBlock28.isScrolledUp()) {
                    rightExtraBlock28.reset2(rightExtraBlock29.getTailY());

                }
                else if (rightExtraBlock29.isScrolledUp()) {
                    rightExtraBlock29.reset2(rightExtraBlock210.getTailY());

                }   else if (rightExtraBlock210.isScrolledUp()) {
                    rightExtraBlock210.reset2(rightExtraBlock211.getTailY());

                }   else if (rightExtraBlock211.isScrolledUp()) {
                    rightExtraBlock211.reset2(rightExtraBlock21.getTailY());

                }
                break;
            case ThreeLaneReverse:
                if (rightBlock1.isScrolledUp()) {
                    rightBlock1.resetUp(rightBlock2.getTailY());

                }
                else if (rightBlock2.isScrolledUp()) {
                    rightBlock2.resetUp(rightBlock3.getTailY());

                }
                else if (rightBlock3.isScrolledUp()) {
                    rightBlock3.resetUp(rightBlock4.getTailY());

                }
                else if (rightBlock4.isScrolledUp()) {
                    rightBlock4.resetUp(rightBlock5.getTailY());

                }
                else if (rightBlock5.isScrolledUp()) {
                    rightBlock5.resetUp(rightBlock6.getTailY());

                }
                else if (rightBlock6.isScrolledUp()) {
                    rightBlock6.resetUp(rightBlock7.getTailY());

                }
                else if (rightBlock7.isScrolledUp()) {
                    rightBlock7.resetUp(rightBlock8.getTailY());

                }    else if (rightBlock8.isScrolledUp()) {
                    rightBlock8.resetUp(rightBlock1.getTailY());

                }
                break;


        }
    }
    //draw the blocks of the current level
    public void drawBlocks(float delta, Batch batch){
        // Draws exactly the blocks that initialiseBlocks built for the level, passing delta and
        // batch unchanged to each one. The order is left main, left edge, right main, right edge.
        switch (world.getCurrent_level()){
            case TwoLane:
                leftBlock1.draw(delta, batch);
                leftBlock2.draw(delta, batch);
                leftBlock3.draw(delta, batch);
                leftBlock4.draw(delta, batch);
                leftBlock5.draw(delta, batch);
                leftBlock6.draw(delta,batch);
                leftBlock7.draw(delta, batch);
                leftBlock8.draw(delta, batch);

                // Edge blocks use the same draw call as main blocks. Only their update and reset
                // use the 2 variants.
                leftExtraBlock21.draw(delta, batch);
                leftExtraBlock22.draw(delta, batch);
                leftExtraBlock23.draw(delta,batch);
                leftExtraBlock24.draw(delta, batch);
                leftExtraBlock25.draw(delta, batch);
                leftExtraBlock26.draw(delta,batch);
                leftExtraBlock27.draw(delta, batch);
                leftExtraBlock28.draw(delta, batch);
                leftExtraBlock29.draw(delta,batch);
                leftExtraBlock210.draw(delta, batch);
                leftExtraBlock211.draw(delta, batch);

                rightBlock1.draw(delta, batch);
                rightBlock2.draw(delta, batch);
                rightBlock3.draw(delta, batch);
                rightBlock4.draw(delta, batch);
                rightBlock5.draw(delta,batch);
                rightBlock6.draw(delta, batch);
                rightBlock7.draw(delta, batch);
                rightBlock8.draw(delta,batch);

                rightExtraBlock21.draw(delta, batch);
                rightExtraBlock22.draw(delta, batch);
                rightExtraBlock23.draw(delta,batch);
                rightExtraBlock24.draw(delta, batch);
                rightExtraBlock25.draw(delta, batch);
                rightExtraBlock26.draw(delta, batch);
                rightExtraBlock27.draw(delta, batch);
                rightExtraBlock28.draw(delta, batch);
                rightExtraBlock29.draw(delta, batch);
                rightExtraBlock210.draw(delta, batch);
                rightExtraBlock211.draw(delta,batch);
                // Without this break, TwoLane would fall through and draw the main columns twice.
                break;
            case ThreeLane:
                leftBlock1.draw(delta, batch);
                leftBlock2.draw(delta, batch);
                leftBlock3.draw(delta, batch);
                leftBlock4.draw(delta, batch);
                leftBlock5.draw(delta,batch);
                leftBlock6.draw(delta, batch);
                leftBlock7.draw(delta, batch);
                leftBlock8.draw(delta,batch);

                rightBlock1.draw(delta, batch);
                rightBlock2.draw(delta, batch);
                rightBlock3.draw(delta, batch);
                rightBlock4.draw(delta, batch);
                rightBlock5.draw(delta,batch);
                rightBlock6.draw(delta, batch);
                rightBlock7.draw(delta, batch);
                rightBlock8.draw(delta,batch);
                break;

            // The reverse levels draw the same sets in the same order as their forward
            // counterparts.
            case TwoLaneReverse:
                leftBlock1.draw(delta, batch);
                leftBlock2.draw(delta, batch);
                leftBlock3.draw(delta, batch);
                leftBlock4.draw(delta, batch);
                leftBlock5.draw(delta,batch);
                leftBlock6.draw(delta, batch);
                leftBlock7.draw(delta, batch);
                leftBlock8.draw(delta,batch);
                leftExtraBlock21.draw(delta, batch);
                leftExtraBlock22.draw(delta, batch);
                leftExtraBlock23.draw(delta,batch);
                leftExtraBlock24.draw(delta, batch);
                leftExtraBlock25.draw(delta, batch);
                leftExtraBlock26.draw(delta,batch);
                leftExtraBlock27.draw(delta, batch);
                leftExtraBlock28.draw(delta, batch);
                leftExtraBlock29.draw(delta,batch);
                leftExtraBlock210.draw(delta, batch);
                leftExtraBlock211.draw(delta, batch);

                rightBlock1.draw(delta, batch);
                rightBlock2.draw(delta, batch);
                rightBlock3.draw(delta, batch);
                rightBlock4.draw(delta, batch);
                rightBlock5.draw(delta,batch);
                rightBlock6.draw(delta, batch);
                rightBlock7.draw(delta, batch);
                rightBlock8.draw(delta,batch);
                rightExtraBlock21.draw(delta, batch);
                rightExtraBlock22.draw(delta, batch);
                rightExtraBlock23.draw(delta,batch);
                rightExtraBlock24.draw(delta, batch);
                rightExtraBlock25.draw(delta, batch);
                rightExtraBlock26.draw(delta, batch);
                rightExtraBlock27.draw(delta, batch);
                rightExtraBlock28.draw(delta, batch);
                rightExtraBlock29.draw(delta, batch);
                rightExtraBlock210.draw(delta, batch);
                rightExtraBlock211.draw(delta,batch);
                break;
            case ThreeLaneReverse:
                leftBlock1.draw(delta, batch);
                leftBlock2.draw(delta, batch);
                leftBlock3.draw(delta, batch);
                leftBlock4.draw(delta, batch);
                leftBlock5.draw(delta,batch);
                leftBlock6.draw(delta, batch);
                leftBlock7.draw(delta, batch);
                leftBlock8.draw(delta,batch);

                rightBlock1.draw(delta, batch);
                rightBlock2.draw(delta, batch);
                rightBlock3.draw(delta, batch);
                rightBlock4.draw(delta, batch);
                rightBlock5.draw(delta,batch);
                rightBlock6.draw(delta, batch);
                rightBlock7.draw(delta, batch);
                rightBlock8.draw(delta,batch);
                break;
        }

    }

    /**
     * Calls stop on every block built for the current level, covering the same sets as drawBlocks.
     * Edge blocks receive plain stop here, unlike update and reset, where they have their own
     * variants.
     */
    public void stop(float delta) {
        switch (world.getCurrent_level()){
            case TwoLane:
                leftBlock1.stop(delta);
                leftBlock2.stop(delta);
                leftBlock3.stop(delta);
                leftBlock4.stop(delta);
                leftBlock5.stop(delta);
                leftBlock6.stop(delta);
                leftBlock7.stop(delta);
                leftBlock8.stop(delta);

                leftExtraBlock21.stop(delta);
                leftExtraBlock22.stop(delta);
                leftExtraBlock23.stop(delta);
                leftExtraBlock24.stop(delta);
                leftExtraBlock25.stop(delta);
                leftExtraBlock26.stop(delta);
                leftExtraBlock27.stop(delta);
                leftExtraBlock28.stop(delta);
                leftExtraBlock29.stop(delta);
                leftExtraBlock210.stop(delta);
                leftExtraBlock211.stop(delta);

                rightBlock1.stop(delta);
                rightBlock2.stop(delta);
                rightBlock3.stop(delta);
                rightBlock4.stop(delta);
                rightBlock5.stop(delta);
                rightBlock6.stop(delta);
                rightBlock7.stop(delta);
                rightBlock8.stop(delta);

                rightExtraBlock21.stop(delta);
                rightExtraBlock22.stop(delta);
                rightExtraBlock23.stop(delta);
                rightExtraBlock24.stop(delta);
                rightExtraBlock25.stop(delta);
                rightExtraBlock26.stop(delta);
                rightExtraBlock27.stop(delta);
                rightExtraBlock28.stop(delta);
                rightExtraBlock29.stop(delta);
                rightExtraBlock210.stop(delta);
                rightExtraBlock211.stop(delta);
                break;
            // The three-lane levels stop only the sixteen main blocks, since their edge fields are
            // null.
            case ThreeLane:
                leftBlock1.stop(delta);
                leftBlock2.stop(delta);
                leftBlock3.stop(delta);
                leftBlock4.stop(delta);
                leftBlock5.stop(delta);
                leftBlock6.stop(delta);
                leftBlock7.stop(delta);
                leftBlock8.stop(delta);
                rightBlock1.stop(delta);
                rightBlock2.stop(delta);
                rightBlock3.stop(delta);
                rightBlock4.stop(delta);
                rightBlock5.stop(delta);
                rightBlock6.stop(delta);
                rightBlock7.stop(delta);
                rightBlock8.stop(delta);
                break;
            case TwoLaneReverse:
                leftBlock1.stop(delta);
                leftBlock2.stop(delta);
                leftBlock3.stop(delta);
                leftBlock4.stop(delta);
                leftBlock5.stop(delta);
                leftBlock6.stop(delta);
                leftBlock7.stop(delta);
                leftBlock8.stop(delta);
                leftExtraBlock21.stop(delta);
                leftExtraBlock22.stop(delta);
                leftExtraBlock23.stop(delta);
                leftExtraBlock24.stop(delta);
                leftExtraBlock25.stop(delta);
                leftExtraBlock26.stop(delta);
                leftExtraBlock27.stop(delta);
                leftExtraBlock28.stop(delta);
                leftExtraBlock29.stop(delta);
                leftExtraBlock210.stop(delta);
                leftExtraBlock211.stop(delta);

                rightBlock1.stop(delta);
                rightBlock2.stop(delta);
                rightBlock3.stop(delta);
                rightBlock4.stop(delta);
                rightBlock5.stop(delta);
                rightBlock6.stop(delta);
                rightBlock7.stop(delta);
                rightBlock8.stop(delta);
                rightExtraBlock21.stop(delta);
                rightExtraBlock22.stop(delta);
                rightExtraBlock23.stop(delta);
                rightExtraBlock24.stop(delta);
                rightExtraBlock25.stop(delta);
                rightExtraBlock26.stop(delta);
                rightExtraBlock27.stop(delta);
                rightExtraBlock28.stop(delta);
                rightExtraBlock29.stop(delta);
                rightExtraBlock210.stop(delta);
                rightExtraBlock211.stop(delta);
                break;
            case ThreeLaneReverse:
                leftBlock1.stop(delta);
                leftBlock2.stop(delta);
                leftBlock3.stop(delta);
                leftBlock4.stop(delta);
                leftBlock5.stop(delta);
                leftBlock6.stop(delta);
                leftBlock7.stop(delta);
                leftBlock8.stop(delta);
                rightBlock1.stop(delta);
                rightBlock2.stop(delta);
                rightBlock3.stop(delta);
                rightBlock4.stop(delta);
                rightBlock5.stop(delta);
                rightBlock6.stop(delta);
                rightBlock7.stop(delta);
                rightBlock8.stop(delta);
                break;

        }


    }
    /**
     * Returns the left main block objects themselves, not copies, so callers see and affect the
     * same objects that this class moves and recycles. These getters are non-null for all four
     * handled levels. The edge blocks have no getters.
     */
    public Blocks getBl1() {
        return leftBlock1;
    }

    public Blocks getBl2() {
        return leftBlock2;
    }
    public Blocks getBl3() {
        return leftBlock3;
    }
    public Blocks getBl4() {
        return leftBlock4;
    }
    public Blocks getBl5() {
        return leftBlock5;
    }
    public Blocks getBl6() {
        return leftBlock6;
    }
    public Blocks getBl7() {
        return leftBlock7;
    }
    public Blocks getBl8() {
        return leftBlock8;
    }

    /**
     * Right-column counterparts of getBl1 to getBl8, indexed the same way: getBrk returns the
     * right block that started at 4*(k-1)*y.
     */
    public Blocks getBr1() {
        return rightBlock1;
    }

    public Blocks getBr2() {
        return rightBlock2;
    }
    public Blocks getBr3() {
        return rightBlock3;
    }
    public Blocks getBr4() {
        return rightBlock4;
    }
    public Blocks getBr5() {
        return rightBlock5;
    }
    public Blocks getBr6() {
        return rightBlock6;
    }
    public Blocks getBr7() {
        return rightBlock7;
    }
    public Blocks getBr8() {
        return rightBlock8;
    }


}
