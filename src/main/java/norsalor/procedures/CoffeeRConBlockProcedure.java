/*
 * Reads a world, coordinates and an acting entity from a map of named inputs, then, depending on
 * which block sits at those coordinates, puts the CoffeeBlock block either one position above it
 * or in its place. Before writing, it copies every same-named property from the state being
 * overwritten onto the new state. If the entity is a LivingEntity, func_226292_a_ is called for
 * its main hand before any block test. After each placement, a player also has func_234564_a_ run
 * on its inventory with a count of 1, for items matching the held stack. The eleven block rules
 * are separate if statements run in order against the live world, so a change made by one is
 * visible to every rule after it.
 */
package norsalor.procedures;

import norsalor.ExperimentalModMod;
import norsalor.block.BoneMealedDirtBlock;
import norsalor.block.CoffeeBlock;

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
 * Holds no state; all the work happens in the single static entry point below.
 */
public class CoffeeRConBlockProcedure {

	/**
	 * Expects "world" to hold an IWorld, "x", "y" and "z" to hold an Integer or a Double, and
	 * "entity" to hold an Entity. A value of any other type makes the casts below throw
	 * ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing logs a warning, but a key that is present with a null value
		// returns silently. Each check returns at once, so at most one warning is logged per call
		// and no later key is examined.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency world for procedure CoffeeRConBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency x for procedure CoffeeRConBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency y for procedure CoffeeRConBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency z for procedure CoffeeRConBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				ExperimentalModMod.LOGGER.warn("Failed to load dependency entity for procedure CoffeeRConBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened; anything else goes through the (double) cast, so a
		// Long or Float throws here. For example, Integer 3 becomes 3.0 and Double 3.7 stays 3.7,
		// which BlockPos later floors to 3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Holds the acting entity; the checks below rely on it being a LivingEntity or a
		// PlayerEntity and skip those steps for any other kind.
		Entity entity = (Entity) dependencies.get("entity");
		// Runs for every call that passes validation, even when no rule below matches and nothing
		// is placed.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
		}
		// First of seven "place above" rules: the base block must match and func_175623_d must
		// hold for the position one higher. For example, x=10, y=64, z=-3 targets (10, 65, -3),
		// and the base block itself is left untouched.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_196658_i && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				// BlockPos built from doubles floors each coordinate, so y=64.9 gives 65 here
				// (64.9 + 1 = 65.9, floored).
				BlockPos _bp = new BlockPos(x, y + 1, z);
				// Starts from the coffee block's func_176223_P state; the loop below overlays
				// values onto this copy before anything is written.
				BlockState _bs = CoffeeBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Walks the properties of whatever currently occupies the target position. Only a
				// property whose func_177701_a name also exists on the coffee block's container is
				// carried over; the rest are ignored.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					// Skips names the coffee block does not define, so a property lookup that
					// returns null never reaches func_206870_a.
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// Each successful call returns a new state that replaces _bs. If the
							// value is not accepted, the exception is swallowed and that property
							// keeps whatever _bs already had.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The world is written once, after all copied properties are applied, so no
				// half-built state is ever placed.
				world.func_180501_a(_bp, _bs, 3);
			}
			// Runs only after a placement in this same rule, so the player's inventory is touched
			// only when a block was actually set.
			if (entity instanceof PlayerEntity) {
				// A PlayerEntity is always a LivingEntity, so here the held main-hand stack is
				// always chosen and the ItemStack.field_190927_a branch is never taken. The lambda
				// compares items by reference against the stack captured now.
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Same "place above" rule as the one before it for a different base block. Its body is an
		// identical copy, so any change to placement or item handling must be repeated in every
		// rule.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_150391_bh && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = CoffeeBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Another "place above" rule. Because these checks are not chained with else, a base that
		// matched earlier is tested again here and simply fails the block comparison.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_150346_d && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = CoffeeBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// First of four "replace in place" rules: there is no test on the position above, and the
		// matched base block itself is overwritten with the coffee block.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_150349_c) {
			{
				// Targets the matched position itself rather than y + 1, which is what
				// distinguishes these four rules from the others.
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = CoffeeBlock.block.func_176223_P();
				// _bso here is the same state just matched at (x, y, z), so any property name it
				// shares with the coffee block keeps the base block's value.
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Replace-in-place rule for another base block. Once an earlier rule has swapped the base
		// for the coffee block, this comparison reads the new block and fails.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_196554_aH) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = CoffeeBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Replace-in-place rule, same flow as the previous one with its own base block.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_196605_bc) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = CoffeeBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Last replace-in-place rule; after it, only "place above" rules remain.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_196606_bd) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = CoffeeBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// "Place above" rule again. A replacement made by an earlier rule has already changed the
		// base block, so this test sees the coffee block rather than the original one.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_196660_k && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = CoffeeBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// "Place above" rule, identical in structure to the one before.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_196661_l && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = CoffeeBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Compares against the mod's own BoneMealedDirtBlock.block by reference, exactly as the
		// game's blocks are compared above.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == BoneMealedDirtBlock.block && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = CoffeeBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
		// Final rule. The method then returns void, so callers get no signal of whether any block
		// was placed or any item handled.
		if ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() == Blocks.field_150458_ak && world.func_175623_d(new BlockPos(x, y + 1, z))) {
			{
				BlockPos _bp = new BlockPos(x, y + 1, z);
				BlockState _bs = CoffeeBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (entity instanceof PlayerEntity) {
				ItemStack _stktoremove = entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a;
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 1,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
		}
	}
}
