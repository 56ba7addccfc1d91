package br.com.galnoro.pedidosonline_ca;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int account_box = 2131165304;
        public static int arrow_drop_down = 2131165305;
        public static int arrow_drop_up = 2131165306;
        public static int baseline_add_24 = 2131165309;
        public static int baseline_add_shopping_cart_24 = 2131165310;
        public static int baseline_adf_scanner_24 = 2131165311;
        public static int baseline_auto_delete = 2131165312;
        public static int baseline_cancel = 2131165313;
        public static int baseline_description_24 = 2131165314;
        public static int contact_phone = 2131165323;
        public static int error = 2131165329;
        public static int fwi_logo_branco = 2131165330;
        public static int fwi_logo_color = 2131165331;
        public static int home = 2131165332;
        public static int ic_launcher_background = 2131165337;
        public static int ic_launcher_foreground = 2131165338;
        public static int icon_document = 2131165347;
        public static int icone_impressora = 2131165348;
        public static int library_books = 2131165349;
        public static int money = 2131165371;
        public static int save = 2131165422;
        public static int search = 2131165423;
        public static int settings = 2131165424;
        public static int shopping_cart = 2131165425;
        public static int wifi = 2131165429;

        private drawable() {
        }
    }

    public static final class layout {
        public static int activity_adicionar_produtos = 2131427356;
        public static int activity_cadastro_clientes = 2131427357;
        public static int activity_dashboard = 2131427358;
        public static int activity_inicial = 2131427359;
        public static int activity_lista_clientes = 2131427360;
        public static int activity_lista_produtos = 2131427361;
        public static int activity_lista_vendas = 2131427362;
        public static int activity_login = 2131427363;
        public static int activity_registro = 2131427364;
        public static int activity_vendas = 2131427365;
        public static int adapter_clientes = 2131427366;
        public static int adapter_contatos = 2131427367;
        public static int adapter_forma_pagamento = 2131427368;
        public static int adapter_lista_vendas = 2131427369;
        public static int adapter_produtos = 2131427370;
        public static int adapter_produtos_vendidos = 2131427371;
        public static int adapter_tipos_pagamento = 2131427372;
        public static int dialog_adiciona_produto = 2131427389;
        public static int dialog_editar_produtos = 2131427390;
        public static int fragment_vendas_cliente = 2131427391;
        public static int fragment_vendas_fechamento = 2131427392;
        public static int fragment_vendas_produtos = 2131427393;
        public static int spinner = 2131427454;

        private layout() {
        }
    }

    public static final class id {
        public static int btnAbrirPesquisaVendas = 2131230818;
        public static int btnCancelaAdicionarProdutosVendas = 2131230819;
        public static int btnFecharPesquisaVendas = 2131230820;
        public static int btnFormaPagamento = 2131230821;
        public static int btnLogar = 2131230822;
        public static int btnNovoCadastroCliente = 2131230823;
        public static int btnOpcoesClose = 2131230824;
        public static int btnOpcoesOpen = 2131230825;
        public static int btnPesquisaClienteFragment = 2131230826;
        public static int btnPesquisaProdutoVendas = 2131230827;
        public static int btnPesquisaVendas = 2131230828;
        public static int btnPesquisar = 2131230829;
        public static int btnPesquisarCliente = 2131230830;
        public static int btnRegistrar = 2131230831;
        public static int btnSair = 2131230832;
        public static int btnSalvarCliente = 2131230833;
        public static int btnTiposPagamento = 2131230834;
        public static int cardAdapterClientes = 2131230839;
        public static int cardAdapterListaVendas = 2131230840;
        public static int cardAdicionaProdutos = 2131230841;
        public static int cardClienteTemp = 2131230842;
        public static int cardDetalhesCliente = 2131230843;
        public static int cardOpcoes = 2131230844;
        public static int cardPesquisa = 2131230845;
        public static int cardPesquisaVendas = 2131230846;
        public static int cardProdutos = 2131230847;
        public static int cardProdutosVendidos = 2131230848;
        public static int cardProdutosVendidosAdapter = 2131230849;
        public static int cardStatusVenda = 2131230850;
        public static int cardView = 2131230851;
        public static int cardView3 = 2131230852;
        public static int cardView4 = 2131230853;
        public static int cardView5 = 2131230854;
        public static int cardViewFamilias = 2131230855;
        public static int cardViewOpcoes = 2131230856;
        public static int clFormaPagamento = 2131230870;
        public static int constraintTipoPagamento = 2131230880;
        public static int editBairroDetalhesCliente = 2131230927;
        public static int editCepDetalhesCliente = 2131230928;
        public static int editCidadeDetalhesCliente = 2131230929;
        public static int editCnpj = 2131230930;
        public static int editCnpjDetalhesCliente = 2131230931;
        public static int editCodigoDetalhesCliente = 2131230932;
        public static int editCodigoRegistro = 2131230933;
        public static int editComplementoDetalhesCliente = 2131230934;
        public static int editDiaVencimentoVenda = 2131230935;
        public static int editDialogEditarQuantidade = 2131230936;
        public static int editDialogQuantidade = 2131230937;
        public static int editEmailDetalhesCliente = 2131230938;
        public static int editEnderecoDetalhesCliente = 2131230939;
        public static int editEstadoDetalhesCliente = 2131230940;
        public static int editFantasiaDetalhesCliente = 2131230941;
        public static int editInscEstadualDetalhesCliente = 2131230942;
        public static int editInscMunicipalDetalhesCliente = 2131230943;
        public static int editNomeDetalhesCliente = 2131230944;
        public static int editNumeroDetalhesCliente = 2131230945;
        public static int editObservacao = 2131230946;
        public static int editPesquisa = 2131230947;
        public static int editPesquisaCliente = 2131230948;
        public static int editPesquisaClienteFragment = 2131230949;
        public static int editPesquisaProdutosVenda = 2131230950;
        public static int editRgDetalhesCliente = 2131230951;
        public static int editSenha = 2131230952;
        public static int editTelefoneDetalhesCliente = 2131230953;
        public static int editUsuario = 2131230954;
        public static int fabAdicionaProdutosVenda = 2131230965;
        public static int fabClientesDashboard = 2131230966;
        public static int fabClientesListaVendas = 2131230967;
        public static int fabClientesProdutos = 2131230968;
        public static int fabConfigDashboard = 2131230969;
        public static int fabCriarPdfVenda = 2131230970;
        public static int fabDialogAdicionarCancelar = 2131230971;
        public static int fabDialogAdicionarSalvar = 2131230972;
        public static int fabDialogEditarCancelar = 2131230973;
        public static int fabDialogEditarExcluir = 2131230974;
        public static int fabDialogEditarSalvar = 2131230975;
        public static int fabHomeCliente = 2131230976;
        public static int fabHomeListaVendas = 2131230977;
        public static int fabHomeProdutos = 2131230978;
        public static int fabImprimirVenda = 2131230979;
        public static int fabNovoPedido = 2131230980;
        public static int fabProdutosCliente = 2131230981;
        public static int fabProdutosDashboard = 2131230982;
        public static int fabProdutosListaVendas = 2131230983;
        public static int fabSalvarVenda = 2131230984;
        public static int fabUpdateDashboard = 2131230985;
        public static int fabUpdateListaVendas = 2131230986;
        public static int fabVendasCliente = 2131230987;
        public static int fabVendasDashboard = 2131230988;
        public static int fabVendasProdutos = 2131230989;
        public static int guideline = 2131231015;
        public static int guideline2 = 2131231016;
        public static int guideline3 = 2131231017;
        public static int imageView = 2131231030;
        public static int imageView2 = 2131231031;
        public static int imageView3 = 2131231032;
        public static int imageView4 = 2131231033;
        public static int imageView5 = 2131231034;
        public static int pBarRegistro = 2131231139;
        public static int progressAguardando = 2131231155;
        public static int progressApi = 2131231156;
        public static int progressBar = 2131231157;
        public static int progressCancelados = 2131231158;
        public static int progressFaturamento = 2131231159;
        public static int progressListaVendas = 2131231160;
        public static int progressPendentes = 2131231161;
        public static int progressUpdate = 2131231162;
        public static int rvAdicionaProdutos = 2131231175;
        public static int rvClientes = 2131231176;
        public static int rvClientesFragment = 2131231177;
        public static int rvContatos = 2131231178;
        public static int rvFormaPagamento = 2131231179;
        public static int rvListaVendas = 2131231180;
        public static int rvProdutos = 2131231181;
        public static int rvProdutosVendidos = 2131231182;
        public static int rvTipoPagamento = 2131231183;
        public static int spinnerFamilias = 2131231238;
        public static int spinnerTipoPesquisa = 2131231239;
        public static int tabLayout2 = 2131231261;
        public static int textBairroCadastroCliente = 2131231278;
        public static int textCepCadastroCliente = 2131231279;
        public static int textCidadeCadastroCliente = 2131231280;
        public static int textClienteAdapter = 2131231281;
        public static int textCnpjCadastroCliente = 2131231282;
        public static int textCnpjCliente = 2131231283;
        public static int textCodigo = 2131231284;
        public static int textCodigoCadastroCliente = 2131231285;
        public static int textCodigoCliente = 2131231286;
        public static int textCodigoProdutoVendido = 2131231287;
        public static int textCodigoVendaAdapter = 2131231288;
        public static int textComplementoCadastroCliente = 2131231289;
        public static int textDashboardQuantidadeAguardando = 2131231290;
        public static int textDashboardQuantidadeCancelados = 2131231291;
        public static int textDashboardQuantidadeFaturamento = 2131231292;
        public static int textDashboardQuantidadePendentes = 2131231293;
        public static int textDashboardValorAguardando = 2131231294;
        public static int textDashboardValorCancelados = 2131231295;
        public static int textDashboardValorFaturamento = 2131231296;
        public static int textDashboardValorPendentes = 2131231297;
        public static int textDataAdapter = 2131231298;
        public static int textDataFinal = 2131231299;
        public static int textDataInicial = 2131231300;
        public static int textDescricao = 2131231301;
        public static int textDescricaoContatoAdapter = 2131231302;
        public static int textDescricaoProdutoVendido = 2131231303;
        public static int textDialogCodigo = 2131231304;
        public static int textDialogDescricao = 2131231305;
        public static int textDialogEditarCodigo = 2131231306;
        public static int textDialogEditarDescricao = 2131231307;
        public static int textEmailCliente = 2131231308;
        public static int textEmailTitulo = 2131231309;
        public static int textEnderecoCadastroCliente = 2131231311;
        public static int textEstadoCadastroCliente = 2131231312;
        public static int textEstadualCadastroCliente = 2131231313;
        public static int textEstoque1 = 2131231314;
        public static int textEstoque2 = 2131231315;
        public static int textEstoque3 = 2131231316;
        public static int textEstoque4 = 2131231317;
        public static int textFantasiaCadastroCliente = 2131231318;
        public static int textFilial1 = 2131231319;
        public static int textFilial2 = 2131231320;
        public static int textFilial3 = 2131231321;
        public static int textFilial4 = 2131231322;
        public static int textFormaPagamentoAdapter = 2131231323;
        public static int textMensagemStatus = 2131231324;
        public static int textMunicipalCadastroCliente = 2131231325;
        public static int textNomeCadastroCliente = 2131231326;
        public static int textNomeCliente = 2131231327;
        public static int textNumeroCadastroCliente = 2131231328;
        public static int textObservacaoContatoAdapter = 2131231329;
        public static int textQuantidadeProdutoVendido = 2131231330;
        public static int textRgCadastroCliente = 2131231331;
        public static int textTelefoneCliente = 2131231335;
        public static int textTelefoneTitulo = 2131231336;
        public static int textTipoContatoAdapter = 2131231337;
        public static int textTipoPagamentoAdapter = 2131231338;
        public static int textTituloDia = 2131231339;
        public static int textTituloForma = 2131231340;
        public static int textValor = 2131231342;
        public static int textValorTotalAdapter = 2131231343;
        public static int textValorTotalProdutoVendido = 2131231344;
        public static int textValorTotalVenda = 2131231345;
        public static int textValorUnitarioProdutoVendido = 2131231346;
        public static int textVersionApp = 2131231347;
        public static int textView = 2131231348;
        public static int textView10 = 2131231349;
        public static int textView100 = 2131231350;
        public static int textView11 = 2131231351;
        public static int textView12 = 2131231352;
        public static int textView13 = 2131231353;
        public static int textView14 = 2131231354;
        public static int textView15 = 2131231355;
        public static int textView16 = 2131231356;
        public static int textView17 = 2131231357;
        public static int textView18 = 2131231358;
        public static int textView19 = 2131231359;
        public static int textView2 = 2131231360;
        public static int textView20 = 2131231361;
        public static int textView200 = 2131231362;
        public static int textView21 = 2131231363;
        public static int textView22 = 2131231364;
        public static int textView23 = 2131231365;
        public static int textView24 = 2131231366;
        public static int textView25 = 2131231367;
        public static int textView26 = 2131231368;
        public static int textView27 = 2131231369;
        public static int textView28 = 2131231370;
        public static int textView29 = 2131231371;
        public static int textView3 = 2131231372;
        public static int textView30 = 2131231373;
        public static int textView31 = 2131231374;
        public static int textView32 = 2131231375;
        public static int textView33 = 2131231376;
        public static int textView34 = 2131231377;
        public static int textView35 = 2131231378;
        public static int textView36 = 2131231379;
        public static int textView37 = 2131231380;
        public static int textView370 = 2131231381;
        public static int textView38 = 2131231382;
        public static int textView39 = 2131231383;
        public static int textView4 = 2131231384;
        public static int textView40 = 2131231385;
        public static int textView41 = 2131231386;
        public static int textView42 = 2131231387;
        public static int textView43 = 2131231388;
        public static int textView44 = 2131231389;
        public static int textView45 = 2131231390;
        public static int textView46 = 2131231391;
        public static int textView47 = 2131231392;
        public static int textView48 = 2131231393;
        public static int textView49 = 2131231394;
        public static int textView5 = 2131231395;
        public static int textView50 = 2131231396;
        public static int textView51 = 2131231397;
        public static int textView52 = 2131231398;
        public static int textView53 = 2131231399;
        public static int textView54 = 2131231400;
        public static int textView55 = 2131231401;
        public static int textView56 = 2131231402;
        public static int textView57 = 2131231403;
        public static int textView58 = 2131231404;
        public static int textView59 = 2131231405;
        public static int textView6 = 2131231406;
        public static int textView60 = 2131231407;
        public static int textView61 = 2131231408;
        public static int textView62 = 2131231409;
        public static int textView64 = 2131231410;
        public static int textView66 = 2131231411;
        public static int textView68 = 2131231412;
        public static int textView69 = 2131231413;
        public static int textView7 = 2131231414;
        public static int textView70 = 2131231415;
        public static int textView72 = 2131231416;
        public static int textView8 = 2131231417;
        public static int textView9 = 2131231418;
        public static int textViewEmailDetalhesCliente = 2131231419;
        public static int textViewTelefoneDetalhesCliente = 2131231420;
        public static int text_status = 2131231424;
        public static int text_verificacoes = 2131231425;
        public static int viewPager = 2131231454;

        private id() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;
        public static int hello_blank_fragment = 2131689517;

        private string() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int cinza = 2131034158;
        public static int colorAbas = 2131034159;
        public static int colorAccent = 2131034160;
        public static int colorAzul = 2131034161;
        public static int colorAzulEscuro = 2131034162;
        public static int colorBege = 2131034163;
        public static int colorError = 2131034164;
        public static int colorErrorDark = 2131034165;
        public static int colorPrimary = 2131034166;
        public static int colorPrimaryDark = 2131034167;
        public static int colorVerde = 2131034168;
        public static int disabled = 2131034211;
        public static int white = 2131034762;

        private color() {
        }
    }

    public static final class style {
        public static int Base_Theme_PedidosOnlineCA = 2131755122;
        public static int Theme_Logo = 2131755545;
        public static int Theme_PedidosOnlineCA = 2131755620;
        public static int Theme_Text_Color = 2131755621;
        public static int Theme_Text_Color_Error = 2131755622;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }
}
