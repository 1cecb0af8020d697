/*
 * Declares the mod's blocks in one DeferredRegister under the srw id. Each supplier builds its
 * block only when the registry event runs, after BLOCKS is attached to the mod bus, and
 * RegistryObject.get() works only from then on.
 */
package com.example.srw.blocks;

import com.example.srw.CustomMinecartMod;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, CustomMinecartMod.MODID);

    public static final RegistryObject<Block> STAHLTRAEGER =
            BLOCKS.register("stahltraeger", () -> new Block(
                    BlockBehaviour.Properties.m_284310_().m_60913_(5f, 6f).m_60955_()));

    public static final RegistryObject<SuspendedRailBlock> SUSPENDED_RAIL =
            BLOCKS.register("suspended_rail", SuspendedRailBlock::new);

    public static final RegistryObject<RailConstructionBlock> RAIL_CONSTRUCTION_BLOCK =
            BLOCKS.register("railconstructionblock", RailConstructionBlock::new);

    /**
     * Copies the properties of Blocks.f_50156_ instead of building its own.
     */
    public static final RegistryObject<Block> CURVEDRAIL =
            BLOCKS.register("curvedrail", () -> new CurvedRail(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50156_)));

    /**
     * The mod constructor attaches BLOCKS itself instead of calling this method.
     */
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }
}
