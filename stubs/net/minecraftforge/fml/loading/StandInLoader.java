// Stand-in for Forge 47's mod loading: constructs the mod, joins its subscribers and posts the loading events.
package net.minecraftforge.fml.loading;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInLoader {
    private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.ENTITY_TYPES, ForgeRegistries.CREATIVE_MODE_TABS);
    private static StandInLoader loaded;

    /** The renderer of each entity type, made on the client. */
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

    /** Loads the mod once per JVM, as its registers are static; a second call gives the first result. */
    public static synchronized StandInLoader load(Class<?> modClass, Dist dist) throws Exception {
        if (loaded == null) loaded = new StandInLoader(modClass, dist);
        return loaded;
    }

    private StandInLoader(Class<?> modClass, Dist dist) throws Exception {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getConstructor().newInstance();
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        // Scans only the mod class's own package and ignores modid, whereas Forge finds
        // @Mod.EventBusSubscriber classes across the whole mod file and matches their modid.
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, modClass.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        }
        // Posts RegisterEvent for these four registries only and no common setup event, where
        // Forge posts one for every registry and also fires FMLCommonSetupEvent.
        REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        if (dist == Dist.CLIENT) {
            Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
            Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
            modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
            providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
            modBus.post(new FMLClientSetupEvent());
        }
    }

    /** Loads the mod class named in the argument on the client and prints what it registered. */
    public static void main(String[] args) throws Exception {
        StandInLoader loader = load(Class.forName(args[0]), Dist.CLIENT);
        REGISTRIES.forEach(registry -> System.out.println(registry + ": " + registry.getKeys()));
        for (var id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
            System.out.println("tab " + id + ": " + ForgeRegistries.CREATIVE_MODE_TABS.getValue(id).getDisplayItems().stream()
                    .map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_())).toList());
        }
        loader.renderers.forEach((type, renderer) ->
                System.out.println("renderer " + ForgeRegistries.ENTITY_TYPES.getKey(type) + ": " + renderer.getClass().getName()));
    }
}
