/*
 * Plants the LettucePlantBlock block for an entity using the block at (x, y, z), and takes one
 * matching item from a player's inventory when it does. The method reads world, x, y, z and entity
 * from the dependency map and stops early if any is missing. It then runs eleven independent
 * checks in a row. Seven need a given base block at (x, y, z) and an empty space above it, and
 * they place the plant at y + 1. Four replace the block at (x, y, z) itself with no emptiness
 * test. Every placement starts from the plant's default state and copies over any properties of
 * the replaced state that the plant's block also has.
 */
package norsalor.procedures;

import norsalor.ExperimentalModMod;
import norsalor.block.BoneMealedDirtBlock;
import norsalor.block.LettucePlantBlock;

import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class LettuceRConBlockProcedure {
	/**
	 * Keys are checked in the order world, x, y, z, entity, and the first one that fails ends the
	 * call before anything in the world changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that exists but maps to null returns without a warning; only a key that is absent
		// from the map is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency world for procedure LettuceRConBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency x for procedure LettuceRConBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency y for procedure LettuceRConBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency z for procedure LettuceRConBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency entity for procedure LettuceRConBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double and are widened to double, so x = 10
		// (Integer) and x = 10.0 (Double) give the same result; any other boxed type fails the
		// (double) cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// This call runs for every living entity before any block test, so it happens even when
		// none of the eleven checks below matches.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		// Each of the eleven tests reads the block at (x, y, z) again instead of caching it, so a
		// branch that replaces that block changes what later tests see; with y = 64.0 this test
		// reads (x, 64, z) and needs (x, 65, z) to be empty.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196658_i && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				// The plant goes one block above, into the space the test above found empty.
				BlockPos _bp = new BlockPos(x, y + 1, z);
				// The new state starts as the plant block's default state and is only changed by
				// the copy loop below.
				BlockState _bs = LettucePlantBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// For each property of the state being replaced, the loop looks up a property with
				// the same func_177701_a key on the plant block's container and, if it finds one,
				// gives the new state the old value, so shared properties carry over and others
				// keep their defaults.
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					// Properties the plant block does not define come back null from the lookup
					// and are skipped.
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							// If a value cannot be applied, the exception is caught and _bs keeps
							// its previous value, so one bad property does not stop the others
							// from being copied.
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Here _bp is one block above (x, y, z), so the base block stays as it is and
				// still matches this same constant in later tests.
				world.func_180501_a(_bp, _bs, 3);
			}
			// The inventory step runs only for players and comes after the placement call, with no
			// check that the block was actually set.
			if (entity instanceof PlayerEntity) {
				// The stack in the main hand is captured once, and the predicate then compares
				// each inventory stack's func_77973_b against that stack's, with 1 passed as the
				// count.
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// This branch repeats the first one for base block Blocks.field_150391_bh, again needing
		// empty space at y + 1.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150391_bh && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = LettucePlantBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// This branch repeats the first one for base block Blocks.field_150346_d.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150346_d && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = LettucePlantBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// From here on, four branches replace the block at (x, y, z) itself and skip the emptiness
		// test, so _bso is that old block's state and any properties it shares with the plant are
		// kept.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150349_c) {
			{
				// Unlike the growing-on-top branches, the target is (x, y, z) and not y + 1.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = LettucePlantBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// If the previous branch already replaced (x, y, z), this test now reads the plant block
		// instead of the original block.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196554_aH) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = LettucePlantBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// This branch is another replace-in-place case, here for Blocks.field_196605_bc.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196605_bc) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = LettucePlantBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// This branch is the last replace-in-place case, for Blocks.field_196606_bd.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196606_bd) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = LettucePlantBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// From here the code returns to the grow-on-top pattern: Blocks.field_196660_k at (x, y,
		// z) with empty space above.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196660_k && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = LettucePlantBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// This branch is the same grow-on-top pattern for Blocks.field_196661_l.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_196661_l && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = LettucePlantBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// The mod's own BoneMealedDirtBlock.block is handled like the vanilla bases, with the
		// plant placed above it and nothing put in place of the base.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == BoneMealedDirtBlock.block && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = LettucePlantBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// This final branch is the grow-on-top case for Blocks.field_150458_ak; nothing follows
		// it, so the method ends whether or not any branch matched.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150458_ak && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = LettucePlantBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property<?> property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
