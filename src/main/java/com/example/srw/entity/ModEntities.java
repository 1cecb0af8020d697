/*
 * Registers the railcar entity type under srw with a Forge deferred register.
 * CustomRailcarEntity's position constructor calls CUSTOM_RAILCAR.get(), so it depends on this
 * register having run.
 */
package com.example.srw.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "srw");

    /**
     * CustomRailcarEntity::new resolves here to the (EntityType, Level) constructor.
     */
    public static final RegistryObject<EntityType<CustomRailcarEntity>> CUSTOM_RAILCAR = ENTITY_TYPES.register("custom_railcar",
            () -> EntityType.Builder.<CustomRailcarEntity>m_20704_(CustomRailcarEntity::new, MobCategory.MISC)
                    .m_20699_(0.98F, 0.98F)
                    .m_20712_("custom_railcar"));
}
