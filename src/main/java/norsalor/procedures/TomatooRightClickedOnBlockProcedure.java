/*
 * Given a world, a block position and an entity in a dependency map, checks that all of them are
 * supplied and then tests the block at that position against a fixed list of block types, placing
 * the block from TomatoBlock when one matches. For some types the tomato goes into the space
 * directly above the clicked block, once that space tests empty; for the others it replaces the
 * clicked block itself. Every placement starts from TomatoBlock's default state and copies over
 * any same-named property values from the state being replaced. It then writes the state to the
 * world and, for a player, removes one item matching the held item. The tests run one after
 * another and each reads the world again, so a placement made by an earlier test is seen by the
 * later ones.
 */
package norsalor.procedures;

import norsalor.ExperimentalModMod;
import norsalor.block.BoneMealedDirtBlock;
import norsalor.block.TomatoBlock;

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

/**
 * Holds only a static entry point and keeps no state between calls, so each call depends only on
 * its map and the current world.
 */
public class TomatooRightClickedOnBlockProcedure {

	/**
	 * Expects the keys world, x, y, z and entity; a value of the wrong type still passes the null
	 * guards and fails at the casts further down with ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the call before the world is touched, but the warning is logged only
		// when the key is absent, so a key mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency world for procedure TomatooRightClickedOnBlock!");
			return;
		}
		// Same rule for each remaining key; the checks stop at the first failure, so one call logs
		// at most one warning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency x for procedure TomatooRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency y for procedure TomatooRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency z for procedure TomatooRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency entity for procedure TomatooRightClickedOnBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts an Integer, widened to double, or a Double; any other type, such as Long or
		// Float, fails the second cast. Example: Integer 12 gives 12.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Runs for any living entity with the main hand before any block is tested, so it happens
		// even when no branch places anything.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		// BlockPos built from doubles rounds each coordinate down, so y = 63.0 tests block 63 and
		// the space at 64, and a fractional y of 63.7 also gives 63 and 64.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_196658_i && world.func_175623_d(new BlockPos(x, (y + 1), z))) {
			// Targets the block above the clicked one, which the test above found empty, so no
			// block there is overwritten.
			BlockPos pos = new BlockPos(x, (y + 1), z);
			// Starts from TomatoBlock's default state; only properties found on both blocks are
			// overridden below, and the rest keep their defaults.
			BlockState _bs = TomatoBlock.block.func_176223_P();
			// The state currently at pos is the source of the values copied below.
			BlockState _bso = world.func_180495_p(pos);
			// Walks the old state's property-to-value map; if that state has no properties, the
			// loop does nothing and the default tomato state is placed as is.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				// Properties are matched by name through TomatoBlock's state container, so an old
				// property with no same-named tomato property yields null and is skipped.
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						// A value the tomato property does not accept throws here; the empty catch
						// drops it and keeps the previous value, so a mismatch does not abort the
						// placement.
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// The state is written before any item is taken, so the item removal below follows an
			// actual placement.
			world.func_180501_a(pos, _bs, 3);
			// Only players lose an item; other entities still cause the placement at no cost.
			if (entity instanceof PlayerEntity) {
				// The held stack is read after placement, and only its item is used: the predicate
				// compares items by reference, so stack size and other stack data do not affect
				// the match.
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_((itemStack) -> {
					return _stktoremove.func_77973_b() == itemStack.func_77973_b();
				}, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// This test again requires the space above to be empty, so a tomato placed there by the
		// previous branch makes it fail unless that tomato also tests as empty.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_150391_bh && world.func_175623_d(new BlockPos(x, (y + 1), z))) {
			BlockPos pos = new BlockPos(x, (y + 1), z);
			BlockState _bs = TomatoBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, _bs, 3);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_((itemStack) -> {
					return _stktoremove.func_77973_b() == itemStack.func_77973_b();
				}, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Same place-above sequence for a third block type; the body is identical to the first
		// branch.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_150346_d && world.func_175623_d(new BlockPos(x, (y + 1), z))) {
			BlockPos pos = new BlockPos(x, (y + 1), z);
			BlockState _bs = TomatoBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, _bs, 3);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_((itemStack) -> {
					return _stktoremove.func_77973_b() == itemStack.func_77973_b();
				}, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// No emptiness test here: the clicked block itself becomes the tomato, and whatever sits
		// above it is left alone.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_150349_c) {
			// Because pos is the clicked position, the property copy draws from the replaced
			// block's state, and its same-named properties carry over onto the tomato.
			BlockPos pos = new BlockPos(x, y, z);
			BlockState _bs = TomatoBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, _bs, 3);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_((itemStack) -> {
					return _stktoremove.func_77973_b() == itemStack.func_77973_b();
				}, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Another in-place replacement; the block at (x, y, z) is read again, so a block the
		// previous branch already turned into a tomato no longer matches here.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_196554_aH) {
			BlockPos pos = new BlockPos(x, y, z);
			BlockState _bs = TomatoBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, _bs, 3);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_((itemStack) -> {
					return _stktoremove.func_77973_b() == itemStack.func_77973_b();
				}, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// In-place replacement for a further block type, with the same copy, write and
		// item-removal steps as the branch above.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_196605_bc) {
			BlockPos pos = new BlockPos(x, y, z);
			BlockState _bs = TomatoBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, _bs, 3);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_((itemStack) -> {
					return _stktoremove.func_77973_b() == itemStack.func_77973_b();
				}, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Last of the in-place replacements; after it, the remaining tests all place above the
		// clicked block again.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_196606_bd) {
			BlockPos pos = new BlockPos(x, y, z);
			BlockState _bs = TomatoBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, _bs, 3);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_((itemStack) -> {
					return _stktoremove.func_77973_b() == itemStack.func_77973_b();
				}, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Places above again, and like the other place-above branches, it requires the clicked
		// block to match and the space above to test empty.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_196660_k && world.func_175623_d(new BlockPos(x, (y + 1), z))) {
			BlockPos pos = new BlockPos(x, (y + 1), z);
			BlockState _bs = TomatoBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, _bs, 3);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_((itemStack) -> {
					return _stktoremove.func_77973_b() == itemStack.func_77973_b();
				}, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Same place-above sequence for another block type; it is skipped if an earlier branch has
		// already filled the space above.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_196661_l && world.func_175623_d(new BlockPos(x, (y + 1), z))) {
			BlockPos pos = new BlockPos(x, (y + 1), z);
			BlockState _bs = TomatoBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, _bs, 3);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_((itemStack) -> {
					return _stktoremove.func_77973_b() == itemStack.func_77973_b();
				}, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// The only test that compares against a block defined outside Blocks,
		// BoneMealedDirtBlock.block; it places above, like the first branch.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == BoneMealedDirtBlock.block && world.func_175623_d(new BlockPos(x, (y + 1), z))) {
			BlockPos pos = new BlockPos(x, (y + 1), z);
			BlockState _bs = TomatoBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, _bs, 3);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_((itemStack) -> {
					return _stktoremove.func_77973_b() == itemStack.func_77973_b();
				}, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Final test; it also places above and takes one item, after which the method returns with
		// no result, so callers learn nothing about whether anything was placed.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_150458_ak && world.func_175623_d(new BlockPos(x, (y + 1), z))) {
			BlockPos pos = new BlockPos(x, (y + 1), z);
			BlockState _bs = TomatoBlock.block.func_176223_P();
			BlockState _bso = world.func_180495_p(pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a((entry.getKey()).func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(pos, _bs, 3);
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_((itemStack) -> {
					return _stktoremove.func_77973_b() == itemStack.func_77973_b();
				}, 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
