/*
 * Declares the ObjectBox schema for two entities, Favorite and History, and hands it to a new
 * BoxStoreBuilder. builder() calls getModel(), which sets the model-wide id counters on a
 * ModelBuilder and then declares each entity with all its properties. Each entity block is closed
 * with entityDone(), and build() then serializes everything into a byte array. builder() passes
 * those bytes to the BoxStoreBuilder constructor and registers the Favorite_ and History_ entity
 * infos. Every entity and property carries a small id plus a long uid, and the uid, not the name,
 * ties it to stored data.
 */
package com.briravia.vod.db.table;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Builds the ObjectBox model for the Favorite and History entities.
 */
public class MyObjectBox {
    /**
     * Returns a new, unconfigured BoxStoreBuilder on each call. getModel() runs again every time,
     * so the model bytes are rebuilt rather than cached. Nothing in this method opens a store; the
     * caller finishes configuring the returned builder and builds it.
     */
    public static BoxStoreBuilder builder() {
        // The serialized model from getModel() is the schema the store will use. The two
        // registrations that follow attach entity info objects that map the model's Favorite and
        // History entities to Java classes.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Favorite_.__INSTANCE has to agree with the Favorite block in getModel() on the entity
        // name and the property list. A field added to one side only leaves the two descriptions
        // out of step.
        builder.entity(Favorite_.__INSTANCE);
        // History is registered second, after Favorite, in the same order in which getModel()
        // declares the two entities.
        builder.entity(History_.__INSTANCE);
        return builder;
    }

    /**
     * Serializes the whole schema in one pass: the global counters, then the Favorite block, then
     * the History block, then build(). ModelBuilder keeps its state between these calls, so the
     * steps must run in this order on the single modelBuilder instance. Being private, the method
     * is called only from builder().
     */
    private static byte[] getModel() {
        // A fresh ModelBuilder is created per call, so two calls to getModel() never share entity
        // or property state.
        ModelBuilder modelBuilder = new ModelBuilder();
        // The pair (5, 4849217350526199928) is exactly the id and uid given to History at its
        // header below. The entity ids in this model are 3 and 5, and this pair must name the
        // highest of them. A new entity would take id 6 with a new uid, and this call would then
        // move to that pair.
        modelBuilder.lastEntityId(5, 4849217350526199928L);
        // Records index id 4 as the highest index id handed out so far. No property in this model
        // sets an index flag, so the only effect of this pair is on the numbering of future
        // indexes.
        modelBuilder.lastIndexId(4, 7917054525533549632L);
        // No entity in this model declares a relation, and the relation counter is left at id 0.
        modelBuilder.lastRelationId(0, 0L);
        // Each entity block opens with modelBuilder.entity(name) and has to be closed with
        // entityBuilder.entityDone() before the next entity starts.
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Favorite");
        // Favorite takes entity id 3 and its own uid. The uid, rather than the string "Favorite",
        // is what ties this entity to the data already in a store.
        entityBuilder.id(3, 5696162080174936495L);
        // The pair (82, 2488935501967804396) repeats the id and uid of vod_plot_detail, the final
        // Favorite property. Adding a column means giving it id 83 and a new uid, then moving this
        // pair to match it.
        entityBuilder.lastPropertyId(82, 2488935501967804396L);
        // With USE_NO_ARG_CONSTRUCTOR, ObjectBox creates Favorite objects through a constructor
        // that takes no arguments and fills the fields afterwards. The Favorite class therefore
        // needs such a constructor.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        // The id column is the only property here, apart from History's position fields, whose
        // type is not String. It also gets an extra flag call, which the vod_* string-named fields
        // never do.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", PropertyType.Long);
        // Property ids restart at 1 in each entity, so History's id column is also 1, but its uid
        // differs, because uids must be distinct across the whole model. Favorite's key is the
        // pair (1, 5419133170079635975).
        propertyBuilder.id(1, 5419133170079635975L);
        // PropertyFlags.ID makes this Long the object key. It is the only property in Favorite
        // that carries any flag.
        propertyBuilder.flags(PropertyFlags.ID);
        // From here on every vod_* field repeats the same two-call pattern: name with type String,
        // then id and uid. Renaming a field without changing its id and uid keeps the existing
        // column.
        propertyBuilder = entityBuilder.property("vod_id", PropertyType.String);
        // vod_id gets no flags, so unlike the id column it is neither the key nor marked non-null.
        // A Favorite can be stored with vod_id left null.
        propertyBuilder.id(2, 8425171491258960365L);
        propertyBuilder = entityBuilder.property("type_id", PropertyType.String);
        propertyBuilder.id(3, 2946965785232122739L);
        // type_id and type_id_1 are separate String columns with ids 3 and 4 and unrelated uids.
        // Nothing in the model links one to the other.
        propertyBuilder = entityBuilder.property("type_id_1", PropertyType.String);
        propertyBuilder.id(4, 5304258648401946545L);
        propertyBuilder = entityBuilder.property("group_id", PropertyType.String);
        propertyBuilder.id(5, 1869988363873062534L);
        // Property ids follow declaration order one by one. vod_name is the sixth property, after
        // id, vod_id, type_id, type_id_1 and group_id, so it gets id 6.
        propertyBuilder = entityBuilder.property("vod_name", PropertyType.String);
        propertyBuilder.id(6, 1688481593333816659L);
        propertyBuilder = entityBuilder.property("vod_sub", PropertyType.String);
        propertyBuilder.id(7, 7759734344642773178L);
        propertyBuilder = entityBuilder.property("vod_en", PropertyType.String);
        propertyBuilder.id(8, 7204867017587854890L);
        propertyBuilder = entityBuilder.property("vod_status", PropertyType.String);
        propertyBuilder.id(9, 718937890620533859L);
        propertyBuilder = entityBuilder.property("vod_letter", PropertyType.String);
        propertyBuilder.id(10, 6022697584383875302L);
        propertyBuilder = entityBuilder.property("vod_color", PropertyType.String);
        propertyBuilder.id(11, 7459593942812667635L);
        propertyBuilder = entityBuilder.property("vod_tag", PropertyType.String);
        propertyBuilder.id(12, 7517363901587570626L);
        propertyBuilder = entityBuilder.property("vod_class", PropertyType.String);
        propertyBuilder.id(13, 6482410490050351771L);
        propertyBuilder = entityBuilder.property("vod_pic", PropertyType.String);
        propertyBuilder.id(14, 8072588177622034779L);
        propertyBuilder = entityBuilder.property("vod_pic_thumb", PropertyType.String);
        propertyBuilder.id(15, 1656140772823754625L);
        propertyBuilder = entityBuilder.property("vod_pic_slide", PropertyType.String);
        propertyBuilder.id(16, 1029954760845251642L);
        propertyBuilder = entityBuilder.property("vod_actor", PropertyType.String);
        propertyBuilder.id(17, 4938340024385127887L);
        propertyBuilder = entityBuilder.property("vod_director", PropertyType.String);
        propertyBuilder.id(18, 2143938389226610418L);
        propertyBuilder = entityBuilder.property("vod_writer", PropertyType.String);
        propertyBuilder.id(19, 234019719958884516L);
        propertyBuilder = entityBuilder.property("vod_behind", PropertyType.String);
        propertyBuilder.id(20, 1198949936097968641L);
        propertyBuilder = entityBuilder.property("vod_blurb", PropertyType.String);
        propertyBuilder.id(21, 6116000621361067548L);
        propertyBuilder = entityBuilder.property("vod_remarks", PropertyType.String);
        propertyBuilder.id(22, 8440146404419769418L);
        propertyBuilder = entityBuilder.property("vod_pubdate", PropertyType.String);
        propertyBuilder.id(23, 4107006655065615139L);
        propertyBuilder = entityBuilder.property("vod_total", PropertyType.String);
        propertyBuilder.id(24, 8366689710990922523L);
        propertyBuilder = entityBuilder.property("vod_serial", PropertyType.String);
        propertyBuilder.id(25, 8332231726608267310L);
        propertyBuilder = entityBuilder.property("vod_tv", PropertyType.String);
        propertyBuilder.id(26, 4020036579239229543L);
        propertyBuilder = entityBuilder.property("vod_weekday", PropertyType.String);
        propertyBuilder.id(27, 2185854167426047444L);
        propertyBuilder = entityBuilder.property("vod_area", PropertyType.String);
        propertyBuilder.id(28, 502953582112543763L);
        propertyBuilder = entityBuilder.property("vod_lang", PropertyType.String);
        propertyBuilder.id(29, 3904432570835224135L);
        // Every property from vod_id through id 82 is PropertyType.String, including vod_year,
        // vod_hits* and vod_score*. Ordering or range queries on them therefore compare text: a
        // stored "9" sorts after "10".
        propertyBuilder = entityBuilder.property("vod_year", PropertyType.String);
        propertyBuilder.id(30, 2061865790230444701L);
        propertyBuilder = entityBuilder.property("vod_version", PropertyType.String);
        propertyBuilder.id(31, 7298545048446247108L);
        propertyBuilder = entityBuilder.property("vod_state", PropertyType.String);
        propertyBuilder.id(32, 2754905412303087881L);
        propertyBuilder = entityBuilder.property("vod_author", PropertyType.String);
        propertyBuilder.id(33, 1349203119906575215L);
        propertyBuilder = entityBuilder.property("vod_jumpurl", PropertyType.String);
        propertyBuilder.id(34, 706564263150539224L);
        propertyBuilder = entityBuilder.property("vod_tpl", PropertyType.String);
        propertyBuilder.id(35, 830986214803804905L);
        propertyBuilder = entityBuilder.property("vod_tpl_play", PropertyType.String);
        propertyBuilder.id(36, 6454727588435486173L);
        propertyBuilder = entityBuilder.property("vod_tpl_down", PropertyType.String);
        propertyBuilder.id(37, 3767976523686526739L);
        propertyBuilder = entityBuilder.property("vod_isend", PropertyType.String);
        propertyBuilder.id(38, 3570416616588232976L);
        propertyBuilder = entityBuilder.property("vod_lock", PropertyType.String);
        propertyBuilder.id(39, 600994993413450859L);
        propertyBuilder = entityBuilder.property("vod_level", PropertyType.String);
        propertyBuilder.id(40, 7202464709927425760L);
        propertyBuilder = entityBuilder.property("vod_copyright", PropertyType.String);
        propertyBuilder.id(41, 8858847935599705602L);
        propertyBuilder = entityBuilder.property("vod_points", PropertyType.String);
        propertyBuilder.id(42, 5958546764120829516L);
        propertyBuilder = entityBuilder.property("vod_points_play", PropertyType.String);
        propertyBuilder.id(43, 8447797898449428045L);
        propertyBuilder = entityBuilder.property("vod_points_down", PropertyType.String);
        propertyBuilder.id(44, 1235313626336359324L);
        propertyBuilder = entityBuilder.property("vod_hits", PropertyType.String);
        propertyBuilder.id(45, 3898282878594926624L);
        propertyBuilder = entityBuilder.property("vod_hits_day", PropertyType.String);
        propertyBuilder.id(46, 4497041711515182820L);
        propertyBuilder = entityBuilder.property("vod_hits_week", PropertyType.String);
        propertyBuilder.id(47, 4967258814722762414L);
        propertyBuilder = entityBuilder.property("vod_hits_month", PropertyType.String);
        propertyBuilder.id(48, 4945603602792862011L);
        propertyBuilder = entityBuilder.property("vod_duration", PropertyType.String);
        propertyBuilder.id(49, 5021199039175489729L);
        propertyBuilder = entityBuilder.property("vod_up", PropertyType.String);
        propertyBuilder.id(50, 2083146508550357099L);
        propertyBuilder = entityBuilder.property("vod_down", PropertyType.String);
        propertyBuilder.id(51, 6491999409002122383L);
        // The three vod_score* properties (ids 52 to 54) hold text like their neighbours. Any
        // arithmetic on their values first needs the strings parsed.
        propertyBuilder = entityBuilder.property("vod_score", PropertyType.String);
        propertyBuilder.id(52, 1329208432202125809L);
        propertyBuilder = entityBuilder.property("vod_score_all", PropertyType.String);
        propertyBuilder.id(53, 3678405342081788183L);
        propertyBuilder = entityBuilder.property("vod_score_num", PropertyType.String);
        propertyBuilder.id(54, 8058117100099348017L);
        propertyBuilder = entityBuilder.property("vod_time", PropertyType.String);
        propertyBuilder.id(55, 4470603881857012143L);
        propertyBuilder = entityBuilder.property("vod_time_add", PropertyType.String);
        propertyBuilder.id(56, 7598066443639273167L);
        propertyBuilder = entityBuilder.property("vod_time_hits", PropertyType.String);
        propertyBuilder.id(57, 3117916984952060457L);
        propertyBuilder = entityBuilder.property("vod_time_make", PropertyType.String);
        propertyBuilder.id(58, 8673030435579741733L);
        propertyBuilder = entityBuilder.property("vod_trysee", PropertyType.String);
        propertyBuilder.id(59, 2682668828736881440L);
        propertyBuilder = entityBuilder.property("vod_douban_id", PropertyType.String);
        propertyBuilder.id(60, 7656480012247134602L);
        propertyBuilder = entityBuilder.property("vod_douban_score", PropertyType.String);
        propertyBuilder.id(61, 5444013143459685915L);
        propertyBuilder = entityBuilder.property("vod_reurl", PropertyType.String);
        propertyBuilder.id(62, 6493358934784242671L);
        propertyBuilder = entityBuilder.property("vod_rel_vod", PropertyType.String);
        propertyBuilder.id(63, 1819592129531383290L);
        propertyBuilder = entityBuilder.property("vod_rel_art", PropertyType.String);
        propertyBuilder.id(64, 8119201615081563791L);
        propertyBuilder = entityBuilder.property("vod_pwd", PropertyType.String);
        propertyBuilder.id(65, 7662150686543571837L);
        propertyBuilder = entityBuilder.property("vod_pwd_url", PropertyType.String);
        propertyBuilder.id(66, 5371999086154711388L);
        propertyBuilder = entityBuilder.property("vod_pwd_play", PropertyType.String);
        propertyBuilder.id(67, 5476310294915448786L);
        propertyBuilder = entityBuilder.property("vod_pwd_play_url", PropertyType.String);
        propertyBuilder.id(68, 4270496826858668693L);
        propertyBuilder = entityBuilder.property("vod_pwd_down", PropertyType.String);
        propertyBuilder.id(69, 507479414681137443L);
        propertyBuilder = entityBuilder.property("vod_pwd_down_url", PropertyType.String);
        propertyBuilder.id(70, 2910213888846166016L);
        propertyBuilder = entityBuilder.property("vod_content", PropertyType.String);
        propertyBuilder.id(71, 2876654306756004501L);
        propertyBuilder = entityBuilder.property("vod_play_from", PropertyType.String);
        propertyBuilder.id(72, 6793468971999641542L);
        propertyBuilder = entityBuilder.property("vod_play_server", PropertyType.String);
        propertyBuilder.id(73, 4746601466457300470L);
        propertyBuilder = entityBuilder.property("vod_play_note", PropertyType.String);
        propertyBuilder.id(74, 3267724312126133375L);
        propertyBuilder = entityBuilder.property("vod_play_url", PropertyType.String);
        propertyBuilder.id(75, 7582561441831636253L);
        propertyBuilder = entityBuilder.property("vod_down_from", PropertyType.String);
        propertyBuilder.id(76, 8156665587857631314L);
        propertyBuilder = entityBuilder.property("vod_down_server", PropertyType.String);
        propertyBuilder.id(77, 218553733550606975L);
        propertyBuilder = entityBuilder.property("vod_down_note", PropertyType.String);
        propertyBuilder.id(78, 7258578266933010355L);
        propertyBuilder = entityBuilder.property("vod_down_url", PropertyType.String);
        propertyBuilder.id(79, 3242857632438735562L);
        propertyBuilder = entityBuilder.property("vod_plot", PropertyType.String);
        propertyBuilder.id(80, 7677455793109438906L);
        propertyBuilder = entityBuilder.property("vod_plot_name", PropertyType.String);
        propertyBuilder.id(81, 4369682793283796755L);
        // vod_plot_detail is the last Favorite property, at id 82. Its id and uid are the pair
        // that Favorite's lastPropertyId call at the entity header must repeat.
        propertyBuilder = entityBuilder.property("vod_plot_detail", PropertyType.String);
        propertyBuilder.id(82, 2488935501967804396L);
        // Favorite ends with 82 properties: the Long id plus 81 Strings from vod_id to
        // vod_plot_detail. The same entityBuilder and propertyBuilder variables are reused for
        // History rather than declared again.
        entityBuilder.entityDone();
        // History is a separate entity, not an extension of Favorite. None of its uids match
        // Favorite's, so the two hold independent values for fields with the same names.
        entityBuilder = modelBuilder.entity("History");
        // History's id 5 and its uid are the pair passed to lastEntityId at the top, which makes
        // History the highest-numbered entity in this model.
        entityBuilder.id(5, 4849217350526199928L);
        // The counter reaches 87 even though History declares only 86 properties, because no
        // property in this block uses id 85.
        entityBuilder.lastPropertyId(87, 7892805835255691315L);
        // History uses the same flag as Favorite, so the History class also needs a constructor
        // that takes no arguments.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        propertyBuilder = entityBuilder.property("id", PropertyType.Long);
        // History's key column is (1, 4621933623208689068). It shares id 1 with Favorite's key but
        // not its uid.
        propertyBuilder.id(1, 4621933623208689068L);
        propertyBuilder.flags(PropertyFlags.ID);
        // Properties 2 to 82 repeat Favorite's names, order and ids one for one; only the uids
        // differ. For example vod_id is (2, 8425171491258960365) in Favorite and (2,
        // 7312830884495497459) in History.
        propertyBuilder = entityBuilder.property("vod_id", PropertyType.String);
        propertyBuilder.id(2, 7312830884495497459L);
        propertyBuilder = entityBuilder.property("type_id", PropertyType.String);
        propertyBuilder.id(3, 8428600923465305638L);
        propertyBuilder = entityBuilder.property("type_id_1", PropertyType.String);
        propertyBuilder.id(4, 4082521118870827455L);
        propertyBuilder = entityBuilder.property("group_id", PropertyType.String);
        propertyBuilder.id(5, 4722495476939668199L);
        propertyBuilder = entityBuilder.property("vod_name", PropertyType.String);
        propertyBuilder.id(6, 130609858830663922L);
        propertyBuilder = entityBuilder.property("vod_sub", PropertyType.String);
        propertyBuilder.id(7, 8197514905862496407L);
        propertyBuilder = entityBuilder.property("vod_en", PropertyType.String);
        propertyBuilder.id(8, 7865400353979472566L);
        propertyBuilder = entityBuilder.property("vod_status", PropertyType.String);
        propertyBuilder.id(9, 4831354555290578843L);
        propertyBuilder = entityBuilder.property("vod_letter", PropertyType.String);
        propertyBuilder.id(10, 2068605513821114664L);
        propertyBuilder = entityBuilder.property("vod_color", PropertyType.String);
        propertyBuilder.id(11, 6032371320283814166L);
        propertyBuilder = entityBuilder.property("vod_tag", PropertyType.String);
        propertyBuilder.id(12, 6042187444238708185L);
        propertyBuilder = entityBuilder.property("vod_class", PropertyType.String);
        propertyBuilder.id(13, 6751312848377110120L);
        propertyBuilder = entityBuilder.property("vod_pic", PropertyType.String);
        propertyBuilder.id(14, 5306572526107555690L);
        propertyBuilder = entityBuilder.property("vod_pic_thumb", PropertyType.String);
        propertyBuilder.id(15, 3872197493788142580L);
        propertyBuilder = entityBuilder.property("vod_pic_slide", PropertyType.String);
        propertyBuilder.id(16, 507658835941175534L);
        propertyBuilder = entityBuilder.property("vod_actor", PropertyType.String);
        propertyBuilder.id(17, 3649198704193386197L);
        propertyBuilder = entityBuilder.property("vod_director", PropertyType.String);
        propertyBuilder.id(18, 5445499330606280303L);
        propertyBuilder = entityBuilder.property("vod_writer", PropertyType.String);
        propertyBuilder.id(19, 592913898797809758L);
        propertyBuilder = entityBuilder.property("vod_behind", PropertyType.String);
        propertyBuilder.id(20, 284298336615528453L);
        propertyBuilder = entityBuilder.property("vod_blurb", PropertyType.String);
        propertyBuilder.id(21, 4819339811338583752L);
        propertyBuilder = entityBuilder.property("vod_remarks", PropertyType.String);
        propertyBuilder.id(22, 2711158212958560615L);
        propertyBuilder = entityBuilder.property("vod_pubdate", PropertyType.String);
        propertyBuilder.id(23, 8359231103074099283L);
        propertyBuilder = entityBuilder.property("vod_total", PropertyType.String);
        propertyBuilder.id(24, 437329053599017410L);
        propertyBuilder = entityBuilder.property("vod_serial", PropertyType.String);
        propertyBuilder.id(25, 2349972663769828918L);
        propertyBuilder = entityBuilder.property("vod_tv", PropertyType.String);
        propertyBuilder.id(26, 7736890187815189061L);
        propertyBuilder = entityBuilder.property("vod_weekday", PropertyType.String);
        propertyBuilder.id(27, 963567395124201716L);
        propertyBuilder = entityBuilder.property("vod_area", PropertyType.String);
        propertyBuilder.id(28, 5919493152724152678L);
        propertyBuilder = entityBuilder.property("vod_lang", PropertyType.String);
        propertyBuilder.id(29, 366252042580907274L);
        propertyBuilder = entityBuilder.property("vod_year", PropertyType.String);
        propertyBuilder.id(30, 2959258656143498259L);
        propertyBuilder = entityBuilder.property("vod_version", PropertyType.String);
        propertyBuilder.id(31, 2772752732344377997L);
        propertyBuilder = entityBuilder.property("vod_state", PropertyType.String);
        propertyBuilder.id(32, 6560381698231075904L);
        propertyBuilder = entityBuilder.property("vod_author", PropertyType.String);
        propertyBuilder.id(33, 4391144459186109457L);
        propertyBuilder = entityBuilder.property("vod_jumpurl", PropertyType.String);
        propertyBuilder.id(34, 2701265684202579528L);
        propertyBuilder = entityBuilder.property("vod_tpl", PropertyType.String);
        propertyBuilder.id(35, 7154800901903319013L);
        propertyBuilder = entityBuilder.property("vod_tpl_play", PropertyType.String);
        propertyBuilder.id(36, 617543717401269176L);
        propertyBuilder = entityBuilder.property("vod_tpl_down", PropertyType.String);
        propertyBuilder.id(37, 4710541756441807380L);
        propertyBuilder = entityBuilder.property("vod_isend", PropertyType.String);
        propertyBuilder.id(38, 944044837826248165L);
        propertyBuilder = entityBuilder.property("vod_lock", PropertyType.String);
        propertyBuilder.id(39, 1012660925195674088L);
        propertyBuilder = entityBuilder.property("vod_level", PropertyType.String);
        propertyBuilder.id(40, 8926659846578066665L);
        propertyBuilder = entityBuilder.property("vod_copyright", PropertyType.String);
        propertyBuilder.id(41, 2576608770012539941L);
        propertyBuilder = entityBuilder.property("vod_points", PropertyType.String);
        propertyBuilder.id(42, 3652069792520142863L);
        propertyBuilder = entityBuilder.property("vod_points_play", PropertyType.String);
        propertyBuilder.id(43, 5655100188816003177L);
        propertyBuilder = entityBuilder.property("vod_points_down", PropertyType.String);
        propertyBuilder.id(44, 3442711309470817347L);
        propertyBuilder = entityBuilder.property("vod_hits", PropertyType.String);
        propertyBuilder.id(45, 6748893963071948580L);
        propertyBuilder = entityBuilder.property("vod_hits_day", PropertyType.String);
        propertyBuilder.id(46, 7055142780650437664L);
        propertyBuilder = entityBuilder.property("vod_hits_week", PropertyType.String);
        propertyBuilder.id(47, 8173541422212246402L);
        propertyBuilder = entityBuilder.property("vod_hits_month", PropertyType.String);
        propertyBuilder.id(48, 9145044430546951990L);
        propertyBuilder = entityBuilder.property("vod_duration", PropertyType.String);
        propertyBuilder.id(49, 4372278315368347749L);
        propertyBuilder = entityBuilder.property("vod_up", PropertyType.String);
        propertyBuilder.id(50, 5761319952549769633L);
        propertyBuilder = entityBuilder.property("vod_down", PropertyType.String);
        propertyBuilder.id(51, 1001816117270778435L);
        propertyBuilder = entityBuilder.property("vod_score", PropertyType.String);
        propertyBuilder.id(52, 1400094536072325140L);
        propertyBuilder = entityBuilder.property("vod_score_all", PropertyType.String);
        propertyBuilder.id(53, 7180610246517003694L);
        propertyBuilder = entityBuilder.property("vod_score_num", PropertyType.String);
        propertyBuilder.id(54, 5639774479737887154L);
        propertyBuilder = entityBuilder.property("vod_time", PropertyType.String);
        propertyBuilder.id(55, 3579071120655624213L);
        propertyBuilder = entityBuilder.property("vod_time_add", PropertyType.String);
        propertyBuilder.id(56, 6830388749969332495L);
        propertyBuilder = entityBuilder.property("vod_time_hits", PropertyType.String);
        propertyBuilder.id(57, 5802033410794469814L);
        propertyBuilder = entityBuilder.property("vod_time_make", PropertyType.String);
        propertyBuilder.id(58, 8036809565018534094L);
        propertyBuilder = entityBuilder.property("vod_trysee", PropertyType.String);
        propertyBuilder.id(59, 7190439407037505560L);
        propertyBuilder = entityBuilder.property("vod_douban_id", PropertyType.String);
        propertyBuilder.id(60, 4941779250434679016L);
        propertyBuilder = entityBuilder.property("vod_douban_score", PropertyType.String);
        propertyBuilder.id(61, 2281046042656157909L);
        propertyBuilder = entityBuilder.property("vod_reurl", PropertyType.String);
        propertyBuilder.id(62, 766785340635740850L);
        propertyBuilder = entityBuilder.property("vod_rel_vod", PropertyType.String);
        propertyBuilder.id(63, 829498629629651972L);
        propertyBuilder = entityBuilder.property("vod_rel_art", PropertyType.String);
        propertyBuilder.id(64, 4914989037268859625L);
        propertyBuilder = entityBuilder.property("vod_pwd", PropertyType.String);
        propertyBuilder.id(65, 2945782469396094219L);
        propertyBuilder = entityBuilder.property("vod_pwd_url", PropertyType.String);
        propertyBuilder.id(66, 9020276130581606590L);
        propertyBuilder = entityBuilder.property("vod_pwd_play", PropertyType.String);
        propertyBuilder.id(67, 8076156779626172566L);
        propertyBuilder = entityBuilder.property("vod_pwd_play_url", PropertyType.String);
        propertyBuilder.id(68, 4777536318471315711L);
        propertyBuilder = entityBuilder.property("vod_pwd_down", PropertyType.String);
        propertyBuilder.id(69, 6811132016636252832L);
        propertyBuilder = entityBuilder.property("vod_pwd_down_url", PropertyType.String);
        propertyBuilder.id(70, 1840111969930617415L);
        propertyBuilder = entityBuilder.property("vod_content", PropertyType.String);
        propertyBuilder.id(71, 3352764708280855017L);
        propertyBuilder = entityBuilder.property("vod_play_from", PropertyType.String);
        propertyBuilder.id(72, 309429178930437651L);
        propertyBuilder = entityBuilder.property("vod_play_server", PropertyType.String);
        propertyBuilder.id(73, 5246028103790360277L);
        propertyBuilder = entityBuilder.property("vod_play_note", PropertyType.String);
        propertyBuilder.id(74, 4945547080186756907L);
        propertyBuilder = entityBuilder.property("vod_play_url", PropertyType.String);
        propertyBuilder.id(75, 8126491492971149538L);
        propertyBuilder = entityBuilder.property("vod_down_from", PropertyType.String);
        propertyBuilder.id(76, 4367608110789828663L);
        propertyBuilder = entityBuilder.property("vod_down_server", PropertyType.String);
        propertyBuilder.id(77, 3127409685849829269L);
        propertyBuilder = entityBuilder.property("vod_down_note", PropertyType.String);
        propertyBuilder.id(78, 2991803282781303722L);
        propertyBuilder = entityBuilder.property("vod_down_url", PropertyType.String);
        propertyBuilder.id(79, 8557498019322038975L);
        propertyBuilder = entityBuilder.property("vod_plot", PropertyType.String);
        propertyBuilder.id(80, 3316857348675938636L);
        propertyBuilder = entityBuilder.property("vod_plot_name", PropertyType.String);
        propertyBuilder.id(81, 6406878276589692237L);
        // vod_plot_detail ends the block of fields shared with Favorite at id 82. Favorite stops
        // here, but History continues with its position fields.
        propertyBuilder = entityBuilder.property("vod_plot_detail", PropertyType.String);
        propertyBuilder.id(82, 8273869420915421223L);
        // The four history_* positions are the fields Favorite does not have. They are Int or Long
        // instead of String, and each one gets the NOT_NULL flag.
        propertyBuilder = entityBuilder.property("history_source_position", PropertyType.Int);
        // history_source_position takes id 83, the first id beyond the 82 that History shares with
        // Favorite.
        propertyBuilder.id(83, 230258831860275270L);
        propertyBuilder.flags(PropertyFlags.NOT_NULL);
        // history_ji_position follows at 84, so ids 83 and 84 are consecutive, unlike the step
        // after it.
        propertyBuilder = entityBuilder.property("history_ji_position", PropertyType.Int);
        propertyBuilder.id(84, 3934822228333165210L);
        propertyBuilder.flags(PropertyFlags.NOT_NULL);
        // Id 86 follows 84 directly, and no History property uses 85. This is the only Long among
        // the four positions, so it alone can hold a value past 2147483647, the Int maximum, such
        // as 3000000000.
        propertyBuilder = entityBuilder.property("history_play_position", PropertyType.Long);
        propertyBuilder.id(86, 6901289421198189728L);
        propertyBuilder.flags(PropertyFlags.NOT_NULL);
        propertyBuilder = entityBuilder.property("history_group_position", PropertyType.Int);
        // Highest property id of History; History's lastPropertyId pair must stay equal to
        // this id and uid.
        propertyBuilder.id(87, 7892805835255691315L);
        propertyBuilder.flags(PropertyFlags.NOT_NULL);
        // Closes History; modelBuilder.build() then produces the final byte array, so no entity may be
        // opened after this.
        entityBuilder.entityDone();
        // The array goes straight into the BoxStoreBuilder constructor in builder(), and no
        // reference to it is kept in this class.
        return modelBuilder.build();
    }
}
